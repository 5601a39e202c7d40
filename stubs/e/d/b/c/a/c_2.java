// Stand-in (stubs/) for the AdMob SDK's ad listener, as the app calls it: r(errorCode) when an ad fails
// to load, q() when it is closed, B() when loaded, C() when opened, z() when clicked.
package e.d.b.c.a;

public abstract class c_2 {
    public void r(int errorCode) {
    }

    public void q() {
    }

    public void B() {
    }

    public void C() {
    }

    public void z() {
    }
}
