// Stand-in (stubs/) for the AdMob SDK's loader factory: b(context, flag) makes the loader builder.
package e.d.b.c.e.a;

import android.content.Context;

public class rk2 {
    public rk2(lk2 clientFactory, Context context, String adUnitId, ta adapterFactory) {
    }

    public Object b(Context context, boolean flag) {
        return new kl2();
    }
}
