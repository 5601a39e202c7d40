// Stand-in (stubs/) for the file downloader library's download status.
package e.c;

public enum i_2 {
    QUEUED, RUNNING, COMPLETED, CANCELLED, FAILED
}
