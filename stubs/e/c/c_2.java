// Stand-in (stubs/) for the file downloader library's download listener: a() on completion, b() on failure.
package e.c;

public interface c_2 {
    void a();

    void b(a error);
}
