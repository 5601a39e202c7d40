// Stand-in (stubs/) for Firebase's app object, as the app calls it: the singleton (b) and its
// component registry (d), which holds only the remote config component.
package e.d.d;

import e.d.d.o.l;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public final n d = new n();

    public static c_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static class n {
        private final l remoteConfigComponent = new l();

        public <T> T a(Class<T> t) {
            return t.cast(remoteConfigComponent);
        }
    }
}
