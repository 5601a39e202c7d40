/*
 * Lists video names for search and narrows them by a typed query. allItems keeps the full list,
 * and filteredItems is what the RecyclerView shows and what taps index into. A Filter builds the
 * narrowed list off the main thread, and publishResults swaps it in and refreshes the view.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritor.partiiicle.staatussmaker.R;

import java.util.ArrayList;

import app.data.model.VideoItem;

public class SearchResultsAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public SearchListener listener;
    public ArrayList<VideoItem> allItems = new ArrayList<>();
    /**
     * The constructor makes this the same list object as allItems. After a non-empty query it
     * becomes a separate list.
     */
    public ArrayList<VideoItem> filteredItems = new ArrayList<>();

    public interface SearchListener {
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout mainLayout;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_video_title);
            mainLayout = itemView.findViewById(R.id.main_layout);
        }
    }

    public SearchResultsAdapter(ArrayList<VideoItem> items, Context context, SearchListener listener) {
        this.context = context;
        this.allItems = items;
        // Both fields point to the caller's list, so an empty query restores the original list
        // without copying it.
        this.filteredItems = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the current filter result, not the full list.
        return this.filteredItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        viewHolder.title.setText(filteredItems.get(position).getName());
        viewHolder.mainLayout.setOnClickListener(new SearchClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.row_layout_search_list, parent, false));
    }

    @Override
    public Filter getFilter() {
        // A new SearchFilter is returned on each call. Every instance writes to this adapter's
        // fields, so results from any of them update the same view.
        return new SearchFilter();
    }

    public class SearchFilter extends Filter {
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString();
            ArrayList<VideoItem> results;
            // An empty query shows everything. results becomes allItems itself, not a copy.
            if (charString.isEmpty()) {
                results = allItems;
            } else {
                ArrayList<VideoItem> filteredList = new ArrayList<>();
                for (VideoItem item : allItems) {
                    // This is a case-insensitive substring match. Example: the query "Love"
                    // matches "lovely song" because both sides are lower-cased. getName() must not
                    // return null.
                    if (item.getName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                // This runs on Filter's worker thread, so only publishResults assigns the bound
                // list, right before notifyDataSetChanged.
                results = filteredList;
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = results;
            return filterResults;
        }

        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Filter calls this on the main thread, so replacing the list and notifying together
            // keep getItemCount in step with the displayed rows.
            filteredItems = (ArrayList<VideoItem>)filterResults.values;
            notifyDataSetChanged();
        }
    }
}
