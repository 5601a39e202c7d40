/*
 * Shows the user's saved LocalVideo files as a grid of thumbnail cards with the name area hidden.
 * Each card's size follows the screen width and the video's aspect ratio. The thumbnail is loaded
 * by Glide from the file path. A tap goes to MyVideoClickListener, which needs listener to be the
 * MyVideosActivity.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;
import com.quaritor.partiiicle.staatussmaker.R;

import java.io.File;
import java.util.ArrayList;

import app.data.model.LocalVideo;
import app.status.video.core.util.AppUtils;

@SuppressLint("WrongConstant")
public class VideoListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<LocalVideo> videos;
    /**
     * Only MyVideoClickListener reads this, and it casts it to MyVideosActivity. If it is null,
     * taps are ignored.
     */
    public VideoListener listener;

    /**
     * This is an empty type, and nothing is called through it.
     */
    public interface VideoListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout nameLayout;
        public RoundedImage thumb;

        public CardView card;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.layout_video_name);
            thumb = itemView.findViewById(R.id.video_list_thumb);
            card = itemView.findViewById(R.id.cv_video_list);
        }
    }

    public VideoListAdapter(ArrayList<LocalVideo> videos, Context context, VideoListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vHolder = (VideoViewHolder) holder;
        LocalVideo video = videos.get(position);
        // The name area of the shared row layout is hidden on every bind, since this list doesn't
        // fill it.
        vHolder.nameLayout.setVisibility(View.GONE);


        // Half the screen width, minus 8 dp. The image width is that value minus another 5 dp.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - AppUtils.dpToPx(8.0);
        int imgWidth = screenWidth - AppUtils.dpToPx(5.0);
        // The multiplication happens before the division so integer precision is kept. Example:
        // imgWidth 500, width 720, height 1280 gives 500 * 1280 / 720 = 888. A width of 0 throws
        // ArithmeticException.
        int ImageHeight = imgWidth * video.height / video.width;
        // The width is screenWidth while the height comes from the narrower imgWidth, so the box
        // is slightly shorter than the exact ratio at full width.
        vHolder.thumb.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, ImageHeight));
        // The thumbnail is loaded from the local file through a file Uri built from the stored
        // path.
        Glide.with(context).load(Uri.fromFile(new File(video.path))).into(vHolder.thumb);
        // A new listener is attached on each bind. It resolves the video by the holder's position
        // at click time.
        vHolder.card.setOnClickListener(new MyVideoClickListener(this, vHolder));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.row_layout_video_list, parent, false));
    }
}
