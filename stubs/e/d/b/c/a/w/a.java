// Stand-in (stubs/) for the AdMob SDK's error logging, as the app calls it (a3, U2).
package e.d.b.c.a.w;

import android.util.Log;

public class a {
    public static void a3(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void U2(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
