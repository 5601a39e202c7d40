// Stand-in (stubs/) for the FFmpeg Android library's runner: hands each command on to Debian's
// ffmpeg program (ffprobe in e), found on PATH, on a daemon thread. Each output line (stderr
// merged) goes to c_2.c, then the whole output to c_2.d (exit 0) or c_2.a; all on the main looper.
package i.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d {
    final String program;

    d(String program) {
        this.program = program;
    }

    /**
     * Each call makes a new runner, whereas the library's getInstance keeps one; a here also
     * starts every command even while another runs, where the library throws instead.
     */
    public static d d(Context context) {
        return new d("ffmpeg");
    }

    public void a(String[] args, c_2 handler) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            List<String> command = new ArrayList<>();
            command.add(program);
            command.addAll(Arrays.asList(args));
            StringBuilder output = new StringBuilder();
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close(); // no stdin: an overwrite prompt fails instead of hanging
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    String progressLine = line;
                    output.append(line).append('\n');
                    mainThread.post(() -> handler.c(progressLine));
                }
                String whole = output.toString();
                if (process.waitFor() == 0) {
                    mainThread.post(() -> handler.d(whole));
                } else {
                    mainThread.post(() -> handler.a(whole));
                }
            } catch (Exception ex) {
                mainThread.post(() -> handler.a(ex.getMessage()));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
