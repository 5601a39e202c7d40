// Stand-in (stubs/) for the file downloader library's error, as the app calls it: message and cause of a failed download.
package e.c;

public class a {
    public final String a;
    public final Exception b;

    public a(String message, Exception cause) {
        a = message;
        b = cause;
    }
}
