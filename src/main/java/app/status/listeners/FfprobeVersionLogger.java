/*
 * Logs under the tag versionFFprobe through Log.e: d writes onSuccess, c writes onProgress, and a
 * writes onFailure followed by the message. The activity passed to the constructor is not kept.
 */
package app.status.listeners;

import android.util.Log;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class FfprobeVersionLogger extends i.a.a.c_2 {
    public FfprobeVersionLogger(VideoMakingActivity activity) {
    }

    @Override
    public void d(String message) {
        Log.e("versionFFprobe", "onSuccess");
    }

    @Override
    public void a(String message) {
        Log.e("versionFFprobe", "onFailure" + message);
    }

    @Override
    public void c(String message) {
        Log.e("versionFFprobe", "onProgress");
    }

}
