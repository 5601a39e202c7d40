// Stand-in (stubs/) for the file downloader library's executors: b for background work, c for the main looper.
package e.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    public final ExecutorService b = Executors.newCachedThreadPool();
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
