// Stand-in (stubs/) for Remote Config's set-settings job: stores the minimum fetch interval in
// the metadata preferences.
package e.d.d.o;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {
    private final d_2 remoteConfig;
    private final i_2 settings;

    public c_2(d_2 remoteConfig, i_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
