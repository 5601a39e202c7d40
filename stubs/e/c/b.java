// Stand-in (stubs/) for the file downloader library's pause listener (no pause call in this stand-in).
package e.c;

public interface b {
    void a();
}
