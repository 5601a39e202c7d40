// Stand-in (stubs/) for the file downloader library's cancel event: calls the request's cancel listener, if set.
package e.c.o;

public class d_2 implements Runnable {
    private final a request;

    public d_2(a request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onCancel != null) request.onCancel.a();
    }
}
