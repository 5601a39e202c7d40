// Stand-in (stubs/) for Remote Config's config cache (in memory): c is the task of the current
// container, or null when empty.
package e.d.d.o.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {
    public Task<f_2> c;

    public synchronized Task<f_2> b() {
        return c != null ? c : Tasks.forResult(null);
    }

    public synchronized f_2 c() {
        return c != null && c.isSuccessful() ? c.getResult() : null;
    }

    /**
     * The flag is ignored, whereas Firebase's cache client updates memory only when it is true.
     */
    public synchronized Task<f_2> e(f_2 container, boolean unused) {
        return c = Tasks.forResult(container);
    }

    public synchronized void a() {
        c = null;
    }
}
