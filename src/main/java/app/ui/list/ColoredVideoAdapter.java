/*
 * Shows VideoItem entries as a grid of cards, each with a name, a Glide-loaded thumbnail and
 * optional badges. Card size follows the screen width, and the thumbnail height keeps the item's
 * own aspect ratio. Badge tint cycles through a fixed color list by row position. Each bind
 * attaches a VideoItemClickListener that passes the tapped position and item to VideoItemListener.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;
import com.quaritor.partiiicle.staatussmaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.model.VideoItem;
import app.status.video.core.util.AppUtils;

@SuppressLint("WrongConstant")
public class ColoredVideoAdapter extends RecyclerView.Adapter {
    /**
     * These are packed ARGB color ints passed to setColorFilter. There are 12 of them, so the tint
     * repeats every 12 rows.
     */
    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public Context context;
    /**
     * VideoItemClickListener calls this with the adapter position and item. If it is null, taps do
     * nothing.
     */
    public VideoItemListener listener;
    public ArrayList<VideoItem> videos;

    public class ColoredVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView newBadge;
        public ImageView newHotBadge;
        public CardView card;
        public RoundedImage thumb;

        public ColoredVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_video_name);
            card = itemView.findViewById(R.id.cv_video_list);
            newHotBadge = itemView.findViewById(R.id.ivBackNewHot);
            newBadge = itemView.findViewById(R.id.ivNew);
            thumb = itemView.findViewById(R.id.video_list_thumb);
        }
    }

    public interface VideoItemListener {
        void onItemClick(int i, VideoItem videoItem);
    }

    public ColoredVideoAdapter(ArrayList<VideoItem> videos, Context context, VideoItemListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    public int getItemCount() {
        return this.videos.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ColoredVideoViewHolder viewHolder = (ColoredVideoViewHolder) holder;
        VideoItem item = videos.get(position);
        viewHolder.nameText.setText(item.getName());

        // Same sizing as VideoListAdapter. The width is half the screen minus 8 dp, and the image
        // width is that minus another 5 dp.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - AppUtils.dpToPx(8.0);
        int imgWidth = screenWidth - AppUtils.dpToPx(5.0);
        // Example: imgWidth 500, getWidth 720, getHeight 1280 gives 888. getWidth must not be 0,
        // or the division throws.
        int ImageHeight = imgWidth * item.getHeight() / item.getWidth();
        // The layout width is screenWidth, but the height is computed from the narrower imgWidth.
        // The box is therefore a little shorter than screenWidth times the item's height-to-width
        // ratio.
        viewHolder.thumb.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, ImageHeight));
        // Example: with 12 colors, position 13 gives index 1 and position 24 gives index 0.
        int i = position % colors.size();

        // isNew is checked before isHot. A new item shows the base badge and the new marker. A hot
        // but not new item shows only the base badge. Both get the same tint.
        if (item.isNew()) {
            viewHolder.newHotBadge.setVisibility(View.VISIBLE);
            viewHolder.newBadge.setVisibility(View.VISIBLE);
            viewHolder.newHotBadge.setColorFilter(colors.get(i));
        } else if (item.isHot()) {
            viewHolder.newHotBadge.setVisibility(View.VISIBLE);
            viewHolder.newBadge.setVisibility(View.GONE);
            viewHolder.newHotBadge.setColorFilter(colors.get(i));
        } else {
            // Both badges are hidden explicitly because a recycled holder may still show badges
            // from an earlier item.
            viewHolder.newHotBadge.setVisibility(View.GONE);
            viewHolder.newBadge.setVisibility(View.GONE);
        }
        // Starting a Glide load into a view replaces any earlier request on that view. A reused
        // holder therefore doesn't end up with the previous item's thumbnail.
        Glide.with(this.context).load(item.getThumbnail()).into(viewHolder.thumb);
        viewHolder.card.setOnClickListener(new VideoItemClickListener(this, viewHolder));
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout is used by VideoListAdapter.
        return new ColoredVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, parent, false));
    }
}
