// Stand-in (stubs/) for the AdMob SDK's request wrapper: a(context, request) gives what the loader loads.
package e.d.b.c.e.a;

import android.content.Context;

public class ak2 {
    public static en2 a(Context context, en2 request) {
        return request;
    }
}
