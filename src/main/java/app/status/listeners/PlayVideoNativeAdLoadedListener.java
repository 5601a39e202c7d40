/*
 * Ad-loaded callback for PlayVideoActivity, built in its onCreate with the sflMockContent shimmer
 * and handed to AppUtils.loadAdmobNativeAd. When the ad arrives it shows the admobsmallnative
 * template view, hides the shimmer and binds the ad, in that order.
 */
package app.status.listeners;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;
import com.quaritor.partiiicle.staatussmaker.R;

/**
 * Swaps the shimmer placeholder for the native ad once it loads.
 */
public class PlayVideoNativeAdLoadedListener implements e.d.b.c.a.u.j_2.a {

    public final PlayVideoActivity activity;
    /**
     * The placeholder view; it is final, so the view hidden is always the one passed in at
     * construction.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public PlayVideoNativeAdLoadedListener(PlayVideoActivity activity, ShimmerFrameLayout shimmerLayout) {
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void m(e.d.b.c.a.u.j_2 unifiedNativeAd) {
        // Looked up through activity.rootView, which must already be set when the ad arrives.
        final TemplateView templateView = activity.rootView.findViewById(R.id.admobsmallnative);
        templateView.setVisibility(View.VISIBLE);
        // The placeholder is hidden only on success. If no ad loads, it keeps showing.
        shimmerLayout.setVisibility(View.GONE);
        templateView.setNativeAd(unifiedNativeAd);
    }

}
