// Stand-in (stubs/) for the AdMob SDK's initialization status.
package e.d.b.c.a.x;

public class b {
}
