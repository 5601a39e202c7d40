// Stand-in (stubs/) for Remote Config's config cache (in memory): c is the task of the current
// container, or null when empty.
package e.d.d.o.n;

import e.d.b.c.g.i_2;

public class e_2 {
    public i_2<f_2> c;

    public synchronized i_2<f_2> b() {
        return c != null ? c : e.d.b.c.a.w.a.F(null);
    }

    public synchronized f_2 c() {
        return c != null && c.k() ? c.h() : null;
    }

    public synchronized i_2<f_2> e(f_2 v, boolean unused) {
        return c = e.d.b.c.a.w.a.F(v);
    }

    public synchronized void a() {
        c = null;
    }
}
