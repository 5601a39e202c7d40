// Stand-in (stubs/) for Remote Config's fetch step: reads a flat JSON object of strings from the
// file named by system property staatussmaker.remoteConfig and stores it as the fetched config.
// No property, no file or bad JSON fails the task. The cache age (long) is ignored.
package e.d.d.o.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class g_2 implements Continuation<f_2, Task<f_2>> {
    private final k fetchHandler;

    public g_2(k fetchHandler, long age) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Task<f_2> then(Task<f_2> previous) throws Exception {
        JSONObject json = new JSONObject(
            Files.readString(Paths.get(System.getProperty("staatussmaker.remoteConfig"))));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        return fetchHandler.e_4.e(new f_2(values), true);
    }
}
