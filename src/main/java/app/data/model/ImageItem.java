/*
 * Holds one slot's state; VideoMakingActivity fills url from the picked image, and makeVideo skips
 * slots whose url is still null.
 */
package app.data.model;

/**
 * One image slot of a template: path is the placeholder shown, url the picked image once there is
 * one.
 */
public class ImageItem {
    public String path;
    public String url;

    public ImageItem(String path) {
        this.path = path;
    }
}
