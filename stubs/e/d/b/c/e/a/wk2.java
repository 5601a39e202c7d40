// Stand-in (stubs/) for the AdMob SDK's registry: j.b is the client factory.
package e.d.b.c.e.a;

public class wk2 {
    public static final wk2 j = new wk2();
    public final lk2 b = new lk2();
}
