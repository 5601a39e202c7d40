// Stand-in (stubs/) for the AdMob SDK's native listener wrapper.
package e.d.b.c.e.a;

import e.d.b.c.a.u.j_2;

public class i5 {
    public i5(j_2.a listener) {
    }
}
