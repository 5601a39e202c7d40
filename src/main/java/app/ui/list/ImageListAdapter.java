/*
 * Lists the image slots of the video maker as cards with thumbnails. An item with a url loads that
 * url and hides the plus icon. An item without one loads its local path and shows the plus icon.
 * Tapping any card goes to AddImageClickListener, which reads the holder's position at click time.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaritor.partiiicle.staatussmaker.R;

import java.util.ArrayList;

import app.data.model.ImageItem;

public class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is held by reference, so changes to it appear after a notify call.
     */
    public ArrayList<ImageItem> items;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView plusIcon;
        public ImageView thumbnail;

        public ImageViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cv_parent_layout);
            plusIcon = itemView.findViewById(R.id.iv_plus);
            thumbnail = itemView.findViewById(R.id.iv_video_image);
        }
    }


    public ImageListAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count includes every item, whether its thumbnail comes from a url or a path.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imgHolder = (ImageViewHolder) holder;
        // Both branches set the plus icon's visibility, because a recycled holder may carry the
        // other state from a previous item.
        if (items.get(position).url == null) {
            Glide.with(context).load(items.get(position).path).into(imgHolder.thumbnail);
            imgHolder.plusIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(items.get(position).url).into(imgHolder.thumbnail);
            imgHolder.plusIcon.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind. It keeps the holder rather than this position,
        // so the slot is resolved when tapped.
        imgHolder.card.setOnClickListener(new AddImageClickListener(this, imgHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.row_layout_image_list, parent, false));
    }

}
