package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Switches the activity's progressBar on and off from the playbackState passed to
 * onPlayerStateChanged.
 */
public class VideoPlayerListener implements Player.Listener {
  /**
   * The activity whose progressBar is switched; that view is the only thing this listener changes,
   * and only from onPlayerStateChanged.
   */
  public final VideoMakingActivity activity;

  public VideoPlayerListener(final VideoMakingActivity activity) {
      this.activity = activity;
    }

  /**
   * Buffering shows the bar; every other state uses INVISIBLE, so the bar keeps its space in the
   * layout.
   */
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // playWhenReady plays no part here: a buffering player shows the bar whether or not it is
      // set to play, and a paused, ready player hides it.
      if (playbackState == Player.STATE_BUFFERING) {
          activity.progressBar.setVisibility(View.VISIBLE);
        } else {
          activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

  /**
   * Empty overrides from here down. Repeat, speed, timeline, position, playing, shuffle and
   * suppression changes leave the bar as it was.
   */
  @Override
  public void onRepeatModeChanged(int repeatMode) {
    }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    }

  @Override
  public void onPositionDiscontinuity(int reason) {}

  /**
   * Errors are not handled here. Any change to the bar after an error depends on a later state
   * reaching onPlayerStateChanged.
   */
  @Override
  public void onPlayerError(PlaybackException error) {
    }

  /**
   * The bar does not follow loading. Background loading without STATE_BUFFERING leaves it hidden.
   */
  @Override
  public void onLoadingChanged(boolean isLoading) {
    }

  @Override
  public void onIsPlayingChanged(boolean playing) {}

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

  @Override
  public void onPlaybackSuppressionReasonChanged(int reason) {
    }
}
