/*
 * Binds a list of Category objects to tiles in a RecyclerView, each showing the category name over
 * a background drawable. The adapter keeps the caller's lists and listener in public fields. Each
 * bind attaches a new CategoryClickListener that holds this adapter and the holder, and that
 * listener reads categories and listener back from these fields when a tile is tapped.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritor.partiiicle.staatussmaker.R;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Category;

/**
 * Category tiles. Each tile's background is picked from the backgrounds list by the category's
 * colorIndex.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * CategoryClickListener reads this field and casts it to MainActivityCallback. Taps are
     * ignored only when it is null.
     */
    public CategoryListener listener;
    public ArrayList<Category> categories;
    public List<Integer> backgrounds;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_category_title);
            // Under marquee ellipsizing a TextView scrolls only while it is selected. This is set
            // once here because the holder is reused across binds.
            title.setSelected(true);
            layout = itemView.findViewById(R.id.layout_main);
        }
    }

    /**
     * This is an empty type. CategoryClickListener casts whatever is passed to
     * MainActivityCallback, so any other implementation fails with ClassCastException on the first
     * tap.
     */
    public interface CategoryListener {
    }

    public CategoryAdapter(Context context, ArrayList<Category> categories, List<Integer> backgrounds, CategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.backgrounds = backgrounds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes from the list passed in, held by reference. Changes the caller makes to
        // it show only after a notify call.
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category category = categories.get(position);
        // colorIndex must be a valid index into backgrounds, or this throws
        // IndexOutOfBoundsException. The list holds drawable resource ids.
        viewHolder.layout.setBackground(context.getResources().getDrawable(this.backgrounds.get(category.colorIndex)));
        viewHolder.title.setText(category.getName());
        // A new listener is attached on each bind. It looks up the position when clicked, so
        // recycled holders open the right category.
        viewHolder.layout.setOnClickListener(new CategoryClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_layout_subcategory_list, parent, false));
    }
}
