/*
 * Plain holder of a made video's name, file path and pixel size, with public fields and no logic.
 */
package app.data.model;

/**
 * A video made by the app and found in the Created folder. The constructor takes height before
 * width.
 */
public class LocalVideo {
    public String name;
    public String path;
    public int height;
    public int width;

    public LocalVideo(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }
}
