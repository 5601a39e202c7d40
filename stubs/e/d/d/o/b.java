// Stand-in (stubs/) for Remote Config's fetch-result step: a_4 turns a fetch into a Task<Void>.
package e.d.d.o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import e.d.d.o.n.f_2;

public class b {
    public static final SuccessContinuation<f_2, Void> a_4 = fetched -> Tasks.forResult(null);
}
