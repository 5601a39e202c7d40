// Stand-in (stubs/) for the file downloader library's request queue: running downloads by id.
package e.c.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static final b INSTANCE = new b();
    public final Map<Integer, e.c.o.a> a = new ConcurrentHashMap<>();

    public static b a() {
        return INSTANCE;
    }
}
