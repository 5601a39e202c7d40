// Stand-in (stubs/) for the library's FFprobe runner: like d, but hands on to Debian's ffprobe.
package i.a.a;

import android.content.Context;

public class e extends d {
    e() {
        super("ffprobe");
    }

    public static e d(Context context) {
        return new e();
    }
}
