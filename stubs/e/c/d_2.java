// Stand-in (stubs/) for the file downloader library's start/resume listener.
package e.c;

public interface d_2 {
    void a();
}
