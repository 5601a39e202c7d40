// Stand-in (stubs/) for the AdMob SDK's ad request builder; d holds the test device ids.
package e.d.b.c.e.a;

import java.util.ArrayList;
import java.util.List;

public class hn2 {
    public final List<String> d = new ArrayList<>();
}
