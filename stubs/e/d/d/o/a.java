// Stand-in (stubs/) for Remote Config's after-activation listener: clears the fetched cache.
package e.d.d.o;

import com.google.android.gms.tasks.OnSuccessListener;

import e.d.d.o.n.f_2;

public class a implements OnSuccessListener<f_2> {
    private final d_2 remoteConfig;

    public a(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(f_2 activated) {
        remoteConfig.c.a();
    }
}
