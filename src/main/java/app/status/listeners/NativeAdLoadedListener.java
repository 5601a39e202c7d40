/*
 * Implements e.d.b.c.a.u.j_2.a for StartActivity. When m receives a native ad object, the
 * admobsmallnative TemplateView takes the place of the shimmer placeholder and is given that ad to
 * display.
 */
package app.status.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quaritor.partiiicle.staatussmaker.R;
import com.quaritor.partiiicle.staatussmaker.StartActivity;

public class NativeAdLoadedListener implements e.d.b.c.a.u.j_2.a {
  public final StartActivity activity;

  public NativeAdLoadedListener(final StartActivity activity) {
      this.activity = activity;
    }

  @Override
  public void m(final e.d.b.c.a.u.j_2 nativeAd) {
      final TemplateView template = activity.findViewById(R.id.admobsmallnative);
      template.setVisibility(View.VISIBLE);
      // GONE rather than INVISIBLE, so the placeholder gives up its layout space to the template.
      activity.shimmerLayout.setVisibility(View.GONE);

      template.setNativeAd(nativeAd);
    }
}
