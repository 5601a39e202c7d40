// Stand-in (stubs/) for the AdMob SDK's initializer: f() the instance, c(context, appId, listener) starts
// the SDK and tells the listener, if any, later on the main looper.
package e.d.b.c.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.c.a.x.b;
import e.d.b.c.a.x.c_2;

public class ln2 {
    public static final ln2 instance = new ln2();

    public static ln2 f() {
        return instance;
    }

    public void c(Context context, String appId, final c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(new b());
                }
            });
        }
    }
}
