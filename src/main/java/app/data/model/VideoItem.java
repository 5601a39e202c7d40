/*
 * Plain data object that Gson fills from backend JSON and that the activities pass to each other
 * as Gson JSON under video_object; being Serializable lets a list of them travel as the videoList
 * extra.
 */
package app.data.model;

import java.io.Serializable;

/**
 * A video template as the backend sends it: its thumbnail and file urls, its size and how many
 * image slots it has.
 */
public class VideoItem implements Serializable {
    public int id;
    public String name;
    public String thumbnail;
    public String video;
    public int width;
    public int height;
    public boolean isNew;
    public boolean isHot;
    /**
     * VideoMakingActivity creates this many slots, so 0 leaves nothing to fill.
     */
    public int images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHot() {
        return isHot;
    }
}
