// Stand-in (stubs/) for the AdMob SDK's native ad loader: b is the built loader, a_4 its context.
package e.d.b.c.a;

import android.content.Context;

import e.d.b.c.e.a.kl2;

public class d_2 {
    public final Context a_4;
    public final kl2 b;

    public d_2(Context context, kl2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
