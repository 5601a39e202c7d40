// Stand-in (stubs/) for the AdMob SDK's ad request.
package e.d.b.c.e.a;

public class en2 {
    public en2(hn2 builder) {
    }
}
