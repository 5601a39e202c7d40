// Stand-in (stubs/) for Remote Config's set-settings job: stores the minimum fetch interval in
// the metadata preferences.
package e.d.d.o;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {
    private final d_2 r;
    private final i_2 s;

    public c_2(d_2 r, i_2 s) {
        this.r = r;
        this.s = s;
    }

    @Override
    public Void call() {
        r.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", s.a).apply();
        return null;
    }
}
