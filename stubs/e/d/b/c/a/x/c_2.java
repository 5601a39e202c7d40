// Stand-in (stubs/) for the AdMob SDK's initialization listener: a(status) once the SDK has started.
package e.d.b.c.a.x;

public interface c_2 {
    void a(b status);
}
