// Stand-in (stubs/) for the file downloader library's core singleton; field a holds the e.c.j.b executors.
package e.c.j;

public class a {
    private static final a INSTANCE = new a();
    public final Object a = new b();

    public static a a() {
        return INSTANCE;
    }
}
