// Stand-in (stubs/) for the FFmpeg library's response handler, as the app's listeners extend it:
// a = failure (whole output), c = progress (one output line), d = success (whole output).
package i.a.a;

public abstract class c_2 {
    public void a(String s) {
    }

    public void c(String s) {
    }

    public void d(String s) {
    }
}
