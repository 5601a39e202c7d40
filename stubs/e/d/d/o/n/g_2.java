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
    private final k h;

    public g_2(k h, long age) {
        this.h = h;
    }

    @Override
    public Task<f_2> then(Task<f_2> t) throws Exception {
        JSONObject j = new JSONObject(
            Files.readString(Paths.get(System.getProperty("staatussmaker.remoteConfig"))));
        Map<String, String> m = new HashMap<>();
        for (Iterator<String> i = j.keys(); i.hasNext(); ) {
            String key = i.next();
            m.put(key, j.getString(key));
        }
        return h.e_4.e(new f_2(m), true);
    }
}
