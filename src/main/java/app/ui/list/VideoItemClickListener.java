package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a click to the adapter's listener with the position and the item at that position.
 * Nothing happens when no listener is set or the row has no position.
 */
public class VideoItemClickListener implements View.OnClickListener {
    public final ColoredVideoAdapter adapter;
    public final ColoredVideoAdapter.ColoredVideoViewHolder holder;

    public VideoItemClickListener(ColoredVideoAdapter adapter, ColoredVideoAdapter.ColoredVideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ColoredVideoAdapter.VideoItemListener videoItemListener = adapter.listener;
        if (videoItemListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The position is read at click time, so it follows rows that have moved since
            // binding.
            videoItemListener.onItemClick(holder.getAdapterPosition(), adapter.videos.get(holder.getAdapterPosition()));
        }
    }
}
