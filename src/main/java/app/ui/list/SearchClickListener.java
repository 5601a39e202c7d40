/*
 * Plays a tapped search result. The item is read from the adapter's filtered list at the holder's
 * current position, so it matches the row shown after filtering. The listener must be the
 * SearchActivity, and its onVideoSelected runs before PlayVideoActivity starts.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;
import com.quaritor.partiiicle.staatussmaker.SearchActivity;

import app.data.model.VideoItem;

public class SearchClickListener implements View.OnClickListener {
    public final SearchResultsAdapter adapter;
    public final SearchResultsAdapter.SearchViewHolder holder;

    public SearchClickListener(SearchResultsAdapter adapter, SearchResultsAdapter.SearchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SearchResultsAdapter.SearchListener searchListener = adapter.listener;
        if (searchListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // filteredItems is used because row positions index the filtered list, not allItems.
            VideoItem video = adapter.filteredItems.get(holder.getAdapterPosition());
            SearchActivity instance = (SearchActivity) searchListener;
            instance.onVideoSelected();
            Intent intent = new Intent(instance, PlayVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The VideoItem travels as a Gson JSON string, so the receiver has to parse the
            // "video_object" extra back into a matching type.
            intent.putExtra("video_object", new Gson().toJson(video));
            instance.startActivity(intent);
        }
    }
}
