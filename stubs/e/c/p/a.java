// Stand-in (stubs/) for the file downloader library's cleanup task: deletes a download's temp file.
package e.c.p;

import java.io.File;

public class a implements Runnable {
    private final String f;

    public a(int downloadId, String tempPath) {
        f = tempPath;
    }

    @Override
    public void run() {
        new File(f).delete();
    }
}
