// Stand-in (stubs/) for Firebase Remote Config's component: c() gives the default instance.
package e.d.d.o;

public class l {
    private d_2 instance;

    public synchronized d_2 c() {
        if (instance == null) instance = new d_2();
        return instance;
    }
}
