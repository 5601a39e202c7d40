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
    e.c.d_2 f;
    e.c.b g;
    e.c.f_2 h;
    e.c.e_2 i;
    e.c.c_2 j;

    public a(String url, String dirPath, String fileName) {
        a = url;
        b_3 = dirPath;
        c = fileName;
        p = (url + dirPath + fileName).hashCode();
    }

    public a d(e.c.d_2 onStart) { f = onStart; return this; }

    public a b(e.c.b onPause) { g = onPause; return this; }

    public a f(e.c.f_2 onCancel) { h = onCancel; return this; }

    public a e(e.c.e_2 onProgress) { i = onProgress; return this; }

    // Starts the download; returns its id (p).
    public int a(e.c.c_2 onDone) {
        j = onDone;
        q = e.c.i_2.RUNNING;
        e.c.n.b.a().a.put(p, this);
        e_4 = x().b.submit(this);
        return p;
    }

    private static e.c.j.b x() {
        return (e.c.j.b) e.c.j.a.a().a;
    }

    @Override
    public void run() {
        Executor m = x().c;
        if (f != null) m.execute(f::a);
        File t = new File(d.i.b.b.I(b_3, c));
        try {
            HttpURLConnection k = (HttpURLConnection) new URL(a).openConnection();
            int r = k.getResponseCode();
            if (r >= 400) throw new IOException("HTTP " + r);
            long n = k.getContentLengthLong(), s = 0;
            new File(b_3).mkdirs();
            byte[] buf = new byte[8192];
            try (InputStream in = k.getInputStream(); OutputStream o = new FileOutputStream(t)) {
                for (int l; q != e.c.i_2.CANCELLED && !Thread.currentThread().isInterrupted()
                        && (l = in.read(buf)) > 0; ) {
                    o.write(buf, 0, l);
                    long v = s += l;
                    if (i != null) m.execute(() -> { if (q != e.c.i_2.CANCELLED) i.a(v, n); });
                }
            }
            if (q == e.c.i_2.CANCELLED) {
                t.delete();
                return;
            }
            t.renameTo(new File(b_3, c));
            q = e.c.i_2.COMPLETED;
            e.c.n.b.a().a.remove(p);
            m.execute(j::a);
        } catch (Exception x) {
            t.delete();
            if (q == e.c.i_2.CANCELLED) return;
            q = e.c.i_2.FAILED;
            e.c.n.b.a().a.remove(p);
            m.execute(() -> j.b(new e.c.a(x.getMessage(), x)));
        }
    }
}
