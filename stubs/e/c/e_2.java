// Stand-in (stubs/) for the file downloader library's progress listener; totalBytes is -1 when unknown.
package e.c;

public interface e_2 {
    void a(long currentBytes, long totalBytes);
}
