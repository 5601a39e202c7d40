// Stand-in (stubs/) for the file downloader library's cancel listener.
package e.c;

public interface f_2 {
    void a();
}
