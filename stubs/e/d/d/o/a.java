// Stand-in (stubs/) for Remote Config's after-activation listener: clears the fetched cache.
package e.d.d.o;

import e.d.b.c.g.e_2;
import e.d.d.o.n.f_2;

public class a implements e_2<f_2> {
    private final d_2 r;

    public a(d_2 r) {
        this.r = r;
    }

    @Override
    public void a(f_2 v) {
        r.c.a();
    }
}
