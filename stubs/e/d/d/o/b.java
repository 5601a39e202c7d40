// Stand-in (stubs/) for Remote Config's fetch-result step: a_4 turns a fetch into a Task<Void>.
package e.d.d.o;

import e.d.b.c.g.b_2;
import e.d.d.o.n.f_2;

public class b {
    public static final b_2<f_2, Void> a_4 = v -> e.d.b.c.a.w.a.F(null);
}
