/*
 * Declares a single Retrofit GET on the relative path "videos", with the sort or category passed
 * as the "category" query parameter and the parsed VideoResponse returned as a Call.
 */
package com.quaritor.partiiicle.staatussmaker.webservice;

import app.data.model.VideoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's video API. category is "popular", "newest", "oldest", "random" or a category's
 * name.
 */
public interface APIInterface {
    @GET("videos")
    Call<VideoResponse> getVideoList(@Query("category") String category);
}
