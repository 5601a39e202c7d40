// Stand-in (stubs/) for the file downloader library's entry point: builds a download of url into dirPath/fileName.
package e.c;

public class g {
    public static e.c.o.a a(String url, String dirPath, String fileName) {
        return new e.c.o.a(url, dirPath, fileName);
    }
}
