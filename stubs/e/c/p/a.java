// Stand-in (stubs/) for the file downloader library's cleanup task: deletes a download's temp file.
package e.c.p;

import java.io.File;

public class a implements Runnable {
    private final String tempPath;

    public a(int downloadId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
