/*
 * Gson model for one thumbnail entry of a category: a numeric id and thumb type id, a type name,
 * and a set of image path strings, each for a different web or mobile variant. Getters return the
 * fields unchanged, with 0 or null standing in for keys missing from the JSON.
 */
package com.kh.vbox.data.models.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryThumbs implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * thumbTypeId and thumbType arrive as separate keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("thumb_type_id")
    @Expose
    private int thumbTypeId;
    @SerializedName("thumb_type")
    @Expose
    private String thumbType;
    /**
     * The image strings are stored as received, with no URL building or validation, so callers
     * resolve them and check them for null before loading.
     */
    @SerializedName("banner_web")
    @Expose
    private String bannerWeb;
    @SerializedName("banner_web_small")
    @Expose
    private String bannerWebSmall;
    @SerializedName("drama_web_icon")
    @Expose
    private String dramaWebIcon;
    @SerializedName("movie_web_icon")
    @Expose
    private String movieWebIcon;
    @SerializedName("list")
    @Expose
    private String list;
    @SerializedName("mobile_xxxh_drama")
    @Expose
    private String mobileXxxhDrama;
    @SerializedName("mobile_xxh_drama")
    @Expose
    private String mobileXxhDrama;
    @SerializedName("mobile_h_drama")
    @Expose
    private String mobileHDrama;
    @SerializedName("mobile_n_drama")
    @Expose
    private String mobileNDrama;
    /**
     * Movie variants come only from the keys mobile_xxl_movie and mobile_n_movie; no other movie
     * size is read from the JSON.
     */
    @SerializedName("mobile_xxl_movie")
    @Expose
    private String mobileXxlMovie;
    @SerializedName("mobile_n_movie")
    @Expose
    private String mobileNMovie;

    public int getId() {
        return id;
    }

    public int getThumbTypeId() {
        return thumbTypeId;
    }

    public String getThumbType() {
        return thumbType;
    }

    public String getBannerWeb() {
        return bannerWeb;
    }

    public String getBannerWebSmall() {
        return bannerWebSmall;
    }

    public String getDramaWebIcon() {
        return dramaWebIcon;
    }

    public String getMovieWebIcon() {
        return movieWebIcon;
    }

    public String getList() {
        return list;
    }

    public String getMobileXxxhDrama() {
        return mobileXxxhDrama;
    }

    public String getMobileXxhDrama() {
        return mobileXxhDrama;
    }

    public String getMobileHDrama() {
        return mobileHDrama;
    }

    public String getMobileNDrama() {
        return mobileNDrama;
    }

    public String getMobileXxlMovie() {
        return mobileXxlMovie;
    }

    public String getMobileNMovie() {
        return mobileNMovie;
    }
}
