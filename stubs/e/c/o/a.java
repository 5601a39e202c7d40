// Stand-in (stubs/) for the file downloader library's download request: HTTP GET of url into dir b_3, file c,
// streamed to the temp file d.i.b.b.I(b_3, c) on the background executor, renamed when done.
package e.c.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class a implements Runnable {
    public final String a, b_3, c;
    public final int p;
    public volatile e.c.i_2 q = e.c.i_2.QUEUED;
    public Future<?> e_4;
    e.c.d_2 onStart;
    e.c.b onPause;
    e.c.f_2 onCancel;
    e.c.e_2 onProgress;
    e.c.c_2 onDone;

    public a(String url, String dirPath, String fileName) {
        a = url;
        b_3 = dirPath;
        c = fileName;
        p = (url + dirPath + fileName).hashCode();
    }

    public a d(e.c.d_2 onStart) { this.onStart = onStart; return this; }

    public a b(e.c.b onPause) { this.onPause = onPause; return this; }

    public a f(e.c.f_2 onCancel) { this.onCancel = onCancel; return this; }

    public a e(e.c.e_2 onProgress) { this.onProgress = onProgress; return this; }

    // Starts the download; returns its id (p).
    public int a(e.c.c_2 onDone) {
        this.onDone = onDone;
        q = e.c.i_2.RUNNING;
        e.c.n.b.a().a.put(p, this);
        e_4 = executors().b.submit(this);
        return p;
    }

    private static e.c.j.b executors() {
        return (e.c.j.b) e.c.j.a.a().a;
    }

    @Override
    public void run() {
        Executor mainThread = executors().c;
        if (onStart != null) mainThread.execute(onStart::a);
        File tempFile = new File(d.i.b.b.I(b_3, c));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(a).openConnection();
            int status = connection.getResponseCode();
            if (status >= HttpURLConnection.HTTP_BAD_REQUEST) throw new IOException("HTTP " + status);
            long totalBytes = connection.getContentLengthLong(), readBytes = 0;
            new File(b_3).mkdirs();
            byte[] buf = new byte[8192];
            // The temp file is always rewritten from byte 0 and no Range header is sent, so unlike
            // the library a download never resumes from a partial file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tempFile)) {
                for (int length; q != e.c.i_2.CANCELLED && !Thread.currentThread().isInterrupted()
                        && (length = in.read(buf)) > 0; ) {
                    out.write(buf, 0, length);
                    long currentBytes = readBytes += length;
                    if (onProgress != null) mainThread.execute(() -> {
                        if (q != e.c.i_2.CANCELLED) onProgress.a(currentBytes, totalBytes);
                    });
                }
            }
            if (q == e.c.i_2.CANCELLED) {
                tempFile.delete();
                return;
            }
            tempFile.renameTo(new File(b_3, c));
            q = e.c.i_2.COMPLETED;
            e.c.n.b.a().a.remove(p);
            mainThread.execute(onDone::a);
        } catch (Exception ex) {
            tempFile.delete();
            if (q == e.c.i_2.CANCELLED) return;
            q = e.c.i_2.FAILED;
            e.c.n.b.a().a.remove(p);
            mainThread.execute(() -> onDone.b(new e.c.a(ex.getMessage(), ex)));
        }
    }
}
