// Stand-in (stubs/) for Remote Config's settings; b is its builder (a: minimum fetch interval, s).
package e.d.d.o;

public class i_2 {
    public final long a;

    public i_2(b b, Object unused) {
        a = b.a;
    }

    public static class b {
        public long a;
    }
}
