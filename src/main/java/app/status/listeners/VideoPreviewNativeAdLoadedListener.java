/*
 * Ad-loaded callback for VideoPreviewActivity, passed to AppUtils.loadAdmobNativeAd; when the
 * native ad arrives it binds it to the admobsmallnative template view found on the activity.
 */
package app.status.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quaritor.partiiicle.staatussmaker.R;
import com.quaritor.partiiicle.staatussmaker.VideoPreviewActivity;

public class VideoPreviewNativeAdLoadedListener implements e.d.b.c.a.u.j_2.a {
    public final VideoPreviewActivity activity;

    public VideoPreviewNativeAdLoadedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void m(e.d.b.c.a.u.j_2 nativeAd) {
        // The layout must contain admobsmallnative as a TemplateView. Otherwise the cast or the
        // following calls fail.
        final TemplateView templateView = activity.findViewById(R.id.admobsmallnative);
        // Made visible only once an ad has arrived.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }

}
