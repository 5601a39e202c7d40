/*
 * Opens a chosen category, possibly after an interstitial ad. On a tap it takes the tile's current
 * position and stores that Category on MainActivity.chosenCategory. It then reads checkAdInter
 * from the first entry of SplashActivity.adConfigs. With "admob" or "fb" and an ad ready, the ad
 * is shown and nothing is launched here. Every other case, including a null or empty config list,
 * starts CategoryDataActivity with the category as the "categoryObject" extra.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;
import com.quaritor.partiiicle.staatussmaker.MainActivity;
import com.quaritor.partiiicle.staatussmaker.SplashActivity;

import java.util.ArrayList;

import app.status.listeners.MainActivityCallback;
import app.data.model.AdConfig;
import app.data.model.Category;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.CategoryListener categoryListener = adapter.listener;
        // Without a listener the tap is ignored. NO_POSITION (-1) means the row was removed or not
        // yet laid out, and get(-1) would throw.
        if (categoryListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            Category category = adapter.categories.get(holder.getAdapterPosition());
            // The listener must be a MainActivityCallback. Its activity field is where the chosen
            // category is stored.
            MainActivity instance = ((MainActivityCallback) categoryListener).activity;
            // Stored before any branch. When an ad is shown, this method does not start
            // CategoryDataActivity, so chosenCategory is the only record of the choice.
            instance.chosenCategory = category;
            // This is a static field on SplashActivity, so it is checked for null and for empty.
            // Either case falls through to the plain launch at the bottom.
            ArrayList<AdConfig> list = SplashActivity.adConfigs;
            if (list != null && list.size() > 0) {
                // Only index 0 is consulted. equals is called on its checkAdInter, so that value
                // must not be null.
                if (SplashActivity.adConfigs.get(0).checkAdInter.equals("admob")) {
                    // The ad path runs only when admobAdPreload is non-null and its a() returns
                    // true. Then f() is called and no activity is started.
                    if (instance.admobAdPreload != null && instance.admobAdPreload.a()) {
                        instance.admobAdPreload.f();
                    } else {
                        Intent intent = new Intent(instance, CategoryDataActivity.class);
                        // This extra reads chosenCategory, which holds the same object that was
                        // assigned just above.
                        intent.putExtra("categoryObject", instance.chosenCategory);
                        instance.startActivity(intent);
                    }
                } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("fb")) {
                    InterstitialAd ad = instance.fbAdPreload;
                    // Example: with config "fb" and fbAdPreload null or not loaded,
                    // CategoryDataActivity starts at once. Only a loaded ad is shown instead.
                    if (ad == null || !ad.isAdLoaded()) {
                        Intent intent = new Intent(instance, CategoryDataActivity.class);
                        intent.putExtra("categoryObject", instance.chosenCategory);
                        instance.startActivity(intent);
                    } else {
                        instance.fbAdPreload.show();
                    }
                } else if (SplashActivity.adConfigs.get(0).checkAdInter.equals("off")) {
                    Intent intent = new Intent(instance, CategoryDataActivity.class);
                    intent.putExtra("categoryObject", instance.chosenCategory);
                    instance.startActivity(intent);
                } else {
                    Intent intent = new Intent(instance, CategoryDataActivity.class);
                    intent.putExtra("categoryObject", instance.chosenCategory);
                    instance.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(instance, CategoryDataActivity.class);
                intent.putExtra("categoryObject", instance.chosenCategory);
                instance.startActivity(intent);
            }
        }
    }
}
