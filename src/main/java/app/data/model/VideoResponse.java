/*
 * Gson target for the list response; getData, getVideos and getCategories return null when the
 * matching JSON key is absent, so callers must check for null or catch the failure.
 */
package app.data.model;

import java.util.ArrayList;

/**
 * The backend's answer to a video list request.
 */
public class VideoResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<VideoItem> videos;
        public ArrayList<Category> categories;

        public ArrayList<VideoItem> getVideos() {
            return videos;
        }

        public ArrayList<Category> getCategories() {
            return categories;
        }
    }
}
