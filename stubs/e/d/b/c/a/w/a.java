// Stand-in (stubs/) for Play services' helper class, as the app calls it: Tasks.call/forResult
// (c, F), a null check (n) and ad-error logging (a3, U2).
package e.d.b.c.a.w;

import android.util.Log;

import e.d.b.c.g.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a {
    public static <T> i_2<T> c(Executor ex, Callable<T> c) {
        i_2<T> t = new i_2<>();
        ex.execute(() -> {
            try {
                t.j(c.call(), null);
            } catch (Exception e) {
                t.j(null, e);
            }
        });
        return t;
    }

    public static <T> i_2<T> F(T v) {
        i_2<T> t = new i_2<>();
        t.j(v, null);
        return t;
    }

    public static <T> T n(T o, String m) {
        if (o == null) throw new NullPointerException(m);
        return o;
    }

    public static void a3(String m, Throwable t) {
        Log.w("Ads", m, t);
    }

    public static void U2(String m, Throwable t) {
        Log.w("Ads", m, t);
    }
}
