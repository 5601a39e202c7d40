package app.status.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.quaritor.partiiicle.staatussmaker.VideoPreviewActivity;

import e.d.b.b.x0;

/**
 * Only u() touches the UI, by toggling activity.progressBar. K, e and m forward to static helpers
 * on p0, and the rest are empty.
 */
public class VideoPreviewPlayerListener implements e.d.b.b.q0.a {

    public final VideoPreviewActivity activity;

    public VideoPreviewPlayerListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K(boolean b) {
        // Passes this listener itself along with the flag.
        e.d.b.b.p0.a(this, b);
    }

    @Override
    public void a() {

    }

    @Override
    public void I(e.d.b.b.n0 error) {

    }

    @Override
    public void e(int repeatMode) {
        e.d.b.b.p0.d(this, repeatMode);
    }

    @Override
    public void u(boolean playWhenReady, int state) {
        // state 2 is buffering: show the spinner only then
        ProgressBar progressBar = activity.progressBar;
        // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift on
        // each state change.
        if (state == 2) progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void g(int shuffleModeEnabled) {

    }

    @Override
    public void r(boolean shuffleModeEnabled) {

    }

    @Override
    public void y(int reason) {

    }

    @Override
    public void f(boolean playing) {

    }

    @Override
    public void k(e.d.b.b.a0 params) {

    }

    @Override
    public void m(x0 timeline, int reason) {
        // Forwards both arguments unchanged.
        e.d.b.b.p0.j(this, timeline, reason);
    }

    @Override
    public void x(x0 timeline, Object manifest, int reason) {

    }

    @Override
    public void F(e.d.b.b.i1.c0 trackGroups, e.d.b.b.k1.h_2 trackSelections) {

    }

}
