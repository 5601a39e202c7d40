// Stand-in (stubs/) for the AdMob SDK's native loader builder: R2(listener) adds the listener, R5() builds,
// N2(request) loads. No native ad ever fills, and the app sets no failure listener.
package e.d.b.c.e.a;

import android.os.RemoteException;

public class kl2 {
    public void R2(i5 listener) throws RemoteException {
    }

    public kl2 R5() throws RemoteException {
        return this;
    }

    public void N2(en2 request) throws RemoteException {
    }
}
