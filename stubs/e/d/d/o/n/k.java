// Stand-in (stubs/) for Remote Config's fetch handler: executor c, fetched cache e_4, and g, the
// metadata whose a is the app's "frc_metadata" preferences.
package e.d.d.o.n;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class k {
    public final Executor c;
    public final e_2 e_4;
    public final m g = new m();

    public k(Executor c, e_2 e) {
        this.c = c;
        this.e_4 = e;
    }

    public static class m {
        public final SharedPreferences a =
            ActivityThread.currentApplication().getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
