// Stand-in (stubs/) for the file downloader library's path helper: the temp file of a download.
package d.i.b;

public class b {
    public static String I(String dirPath, String fileName) {
        return dirPath + "/" + fileName + ".temp";
    }
}
