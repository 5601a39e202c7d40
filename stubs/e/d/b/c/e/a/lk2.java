// Stand-in (stubs/) for the AdMob SDK's client factory.
package e.d.b.c.e.a;

public class lk2 {
}
