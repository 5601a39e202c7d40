// Stand-in (stubs/) for Firebase Remote Config, as the app calls it: a fetched cache (c), an
// activated cache (d), a fetch handler (f) and a(key), the activated string value or "".
package e.d.d.o;

import e.d.d.o.n.e_2;
import e.d.d.o.n.f_2;
import e.d.d.o.n.k;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d_2 {
    public final Executor b = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final k f = new k(b, c);

    public String a(String key) {
        f_2 v = d.c();
        return v == null ? "" : v.c.getOrDefault(key, "");
    }
}
