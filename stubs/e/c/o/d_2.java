// Stand-in (stubs/) for the file downloader library's cancel event: calls the request's cancel listener, if set.
package e.c.o;

public class d_2 implements Runnable {
    private final a r;

    public d_2(a request) {
        r = request;
    }

    @Override
    public void run() {
        if (r.h != null) r.h.a();
    }
}
