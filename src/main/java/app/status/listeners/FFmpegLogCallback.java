/*
 * Subclass of i.a.a.c_2 that only writes to the error log under the tag versionFFmpeg. a appends
 * its message to onFailure, while c and d log the fixed words onProgress and onSuccess and drop
 * their message.
 */
package app.status.listeners;

import android.util.Log;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class FFmpegLogCallback extends i.a.a.c_2 {
  public FFmpegLogCallback(final VideoMakingActivity activity) {
    }

  @Override
  public void a(final String message) {
      Log.e("versionFFmpeg", "onFailure" + message);
    }

  @Override
  public void c(final String message) {
      Log.e("versionFFmpeg", "onProgress");
    }

  @Override
  public void d(final String message) {
      Log.e("versionFFmpeg", "onSuccess");

    }
}
