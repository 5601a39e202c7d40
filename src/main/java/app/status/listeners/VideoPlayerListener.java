package app.status.listeners;

import android.view.View;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

import e.d.b.b.x0;

/**
 * Switches the activity's progressBar on and off from the playbackState passed to u.
 */
public class VideoPlayerListener implements e.d.b.b.q0.a {
  public final VideoMakingActivity activity;

  public VideoPlayerListener(final VideoMakingActivity activity) {
      this.activity = activity;
    }

  /**
   * State 2 shows the bar; every other state uses INVISIBLE, so the bar keeps its space in the
   * layout.
   */
  @Override
  public void u(boolean playWhenReady, int playbackState) {
      if (playbackState == 2) {
          activity.progressBar.setVisibility(View.VISIBLE);
        } else {
          activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

  @Override
  public void y(int repeatModeVert) {
    }

  @Override
  public void k(e.d.b.b.a0 shuffleMode) {
    }

  @Override
  public void a() {
    }

  @Override
  public void m(x0 timeline, int reason) {
      // m, K and e pass this listener and their arguments to static methods on p0; the other
      // callbacks are empty.
      e.d.b.b.p0.j(this, timeline, reason);
    }

  @Override
  public void F(e.d.b.b.i1.c0 trackGroups, e.d.b.b.k1.h_2 trackSelections) {}

  @Override
  public void g(int msg) {}

  @Override
  public void I(e.d.b.b.n0 error) {
    }

  @Override
  public void K(boolean isLoading) {
      e.d.b.b.p0.a(this, isLoading);
    }

  @Override
  public void x(x0 timeline, Object manifest, int reason) {}

  @Override
  public void f(boolean playing) {}

  @Override
  public void r(boolean val) {}

  @Override
  public void e(int repeatModeHor) {
      e.d.b.b.p0.d(this, repeatModeHor);
    }
}
