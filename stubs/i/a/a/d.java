// Stand-in (stubs/) for the FFmpeg Android library's runner: hands each command on to Debian's
// ffmpeg program (ffprobe in e), found on PATH, on a daemon thread. Each output line (stderr
// merged) goes to c_2.c, then the whole output to c_2.d (exit 0) or c_2.a; all on the main looper.
package i.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d {
    final String p;

    d(String p) {
        this.p = p;
    }

    public static d d(Context c) {
        return new d("ffmpeg");
    }

    public void a(String[] args, c_2 h) {
        Handler m = new Handler(Looper.getMainLooper());
        Thread t = new Thread(() -> {
            List<String> cmd = new ArrayList<>();
            cmd.add(p);
            cmd.addAll(Arrays.asList(args));
            StringBuilder out = new StringBuilder();
            try {
                Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                pr.getOutputStream().close(); // no stdin: an overwrite prompt fails instead of hanging
                BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()));
                for (String l; (l = r.readLine()) != null; ) {
                    String s = l;
                    out.append(l).append('\n');
                    m.post(() -> h.c(s));
                }
                String o = out.toString();
                if (pr.waitFor() == 0) {
                    m.post(() -> h.d(o));
                } else {
                    m.post(() -> h.a(o));
                }
            } catch (Exception x) {
                m.post(() -> h.a(x.getMessage()));
            }
        });
        t.setDaemon(true);
        t.start();
    }
}
