/*
 * Links the player's playback state to the preview screen's loading spinner. activity.progressBar
 * must be set before the first state callback arrives, because onPlayerStateChanged reads it
 * without a null check.
 */
package app.status.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.quaritor.partiiicle.staatussmaker.VideoPreviewActivity;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Only onPlayerStateChanged() touches the UI, by toggling activity.progressBar; the rest are empty.
 */
public class VideoPreviewPlayerListener implements Player.Listener {

    public final VideoPreviewActivity activity;

    public VideoPreviewPlayerListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Playback errors change nothing here, so the spinner keeps the visibility the last state
     * change gave it.
     */
    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // show the spinner only while buffering
        ProgressBar progressBar = activity.progressBar;
        // Idle, ready and ended all hide the spinner. INVISIBLE keeps the spinner's layout space,
        // so the views around it do not shift.
        if (state == Player.STATE_BUFFERING) progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * Pausing or resuming does not touch the spinner; only the state value decides its visibility.
     */
    @Override
    public void onIsPlayingChanged(boolean playing) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters params) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }
}
