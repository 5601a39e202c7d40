// Stand-in (stubs/) for Play services' Tasks library's Task, as the app calls it: completes once
// (j), then runs its listeners, also those added later.
package e.d.b.c.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {
    private final List<Runnable> w = new ArrayList<>();
    private boolean done;
    private T r;
    private Exception x;

    /** Completes with a result, or fails when e is not null. */
    public void j(T v, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return;
            done = true;
            r = v;
            x = e;
            run = new ArrayList<>(w);
        }
        for (Runnable q : run) q.run();
    }

    /** Result, null unless successful. */
    public synchronized T h() {
        return r;
    }

    public synchronized boolean k() {
        return done && x == null;
    }

    private void on(Executor ex, Runnable q) {
        Runnable p = () -> ex.execute(q);
        synchronized (this) {
            if (!done) {
                w.add(p);
                return;
            }
        }
        p.run();
    }

    private <R> void from(i_2<R> t, a<T, i_2<R>> c) {
        try {
            i_2<R> s = c.a(this);
            s.on(Runnable::run, () -> t.j(s.r, s.x));
        } catch (Exception e) {
            t.j(null, e);
        }
    }

    public <R> i_2<R> f(Executor ex, a<T, i_2<R>> c) {
        i_2<R> t = new i_2<>();
        on(ex, () -> from(t, c));
        return t;
    }

    public <R> i_2<R> l(b_2<? super T, R> c) {
        i_2<R> t = new i_2<>();
        on(Runnable::run, () -> from(t, s -> {
            if (s.x != null) throw s.x;
            return c.a(s.r);
        }));
        return t;
    }

    /** The listener runs on the main looper. */
    public i_2<T> b(Activity a, d_2<T> l) {
        on(new Handler(Looper.getMainLooper())::post, () -> l.a(this));
        return this;
    }

    public i_2<T> d(Executor ex, e_2<? super T> l) {
        on(ex, () -> {
            if (k()) l.a(r);
        });
        return this;
    }
}
