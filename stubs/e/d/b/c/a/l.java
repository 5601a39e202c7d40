// Stand-in (stubs/) for the AdMob SDK's interstitial ad, as the app calls it: d(id) sets the unit id,
// c(listener) the listener, a_4.b(request) loads, a() tells whether it is loaded, f() shows it.
// No ad ever fills: a load reports error 3 (no fill) later on the main looper.
package e.d.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.c.e.a.en2;

public class l {
    public final Loader a_4 = new Loader();
    public c_2 listener;

    public l(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }

    public class Loader {
        public void b(en2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.r(3);
                    }
                }
            });
        }
    }
}
