// Stand-in (stubs/) for the AdMob SDK's error logging, as the app calls it (a3, U2).
package e.d.b.c.a.w;

import android.util.Log;

public class a {
    public static void a3(String m, Throwable t) {
        Log.w("Ads", m, t);
    }

    public static void U2(String m, Throwable t) {
        Log.w("Ads", m, t);
    }
}
