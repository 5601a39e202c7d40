// Stand-in (stubs/) for Remote Config's config container: c holds the key/values.
package e.d.d.o.n;

import java.util.Map;

public class f_2 {
    public final Map<String, String> c;

    public f_2(Map<String, String> c) {
        this.c = c;
    }
}
