// Stand-in (stubs/) for the AdMob SDK's adapter factory.
package e.d.b.c.e.a;

public class ta {
}
