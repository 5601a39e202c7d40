// Stand-in (stubs/) for the AdMob SDK's native ad; a.m(ad) is called when one has loaded, which never
// happens here.
package e.d.b.c.a.u;

public class j_2 {
    public interface a {
        void m(j_2 nativeAd);
    }
}
