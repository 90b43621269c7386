/*
 * Gson model for one category inside a ProjectCategoryModel row, carrying titles, flags, counts
 * and nested lists of attributes, thumbnails and VideoModel content. Fields are public and also
 * exposed through plain getters; neither path converts or checks values. Because the class is
 * Serializable, its nested Attribute, CategoryThumbs and VideoModel elements must also be
 * Serializable for Java serialization of a category to succeed.
 */
package com.kh.vbox.data.models.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.videoModels.Attribute;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title_ur")
    @Expose
    public String titleUr;
    /**
     * The title, channel, language and flag fields typed Object take any JSON value. Gson yields a
     * String, a Double for numbers, a Boolean, or a map or list for nested JSON, so callers check
     * the type before use.
     */
    @SerializedName("title_ar")
    @Expose
    public Object titleAr;
    @SerializedName("title_eng_uk")
    @Expose
    public Object titleEngUk;
    @SerializedName("title_span")
    @Expose
    public Object titleSpan;
    @SerializedName("title_eng")
    @Expose
    public Object titleEng;
    @SerializedName("special_content")
    @Expose
    public Object specialContent;
    @SerializedName("safe_name")
    @Expose
    public String safeName;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("channel")
    @Expose
    public Object channel;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("content_type")
    @Expose
    public String contentType;
    @SerializedName("channel_id")
    @Expose
    public Object channelId;
    @SerializedName("all_time_fav")
    @Expose
    public Object allTimeFav;
    @SerializedName("order")
    @Expose
    public int order;
    /**
     * Booleans and ints default to false and 0 when the key is missing, so an absent published
     * reads as unpublished.
     */
    @SerializedName("published")
    @Expose
    public boolean published;
    @SerializedName("language_id")
    @Expose
    public Object languageId;
    @SerializedName("views")
    @Expose
    public int views;
    @SerializedName("is_featured")
    @Expose
    public boolean isFeatured;
    /**
     * Read from the JSON rather than computed from content, so nothing here ties it to
     * content.size().
     */
    @SerializedName("total_content")
    @Expose
    public int totalContent;
    /**
     * The three lists start as null and stay null when the key is absent or JSON null; an empty
     * JSON array gives an empty list.
     */
    @SerializedName("attributes")
    @Expose
    public ArrayList<Attribute> attributes = null;
    @SerializedName("thumbnails")
    @Expose
    public ArrayList<CategoryThumbs> thumbnails = null;
    @SerializedName("content")
    @Expose
    public ArrayList<VideoModel> content = null;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getContentType() {
        return contentType;
    }

    public int getOrder() {
        return order;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public int getViews() {
        return views;
    }

    /**
     * Returns the raw JSON value, e.g. a JSON 3 comes back as the Double 3.0, not an Integer.
     */
    public Object getLanguageId() {
        return languageId;
    }

    public boolean isPublished() {
        return published;
    }

    public Object getChannelId() {
        return channelId;
    }

    public Object getAllTimeFav() {
        return allTimeFav;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public Object getTitleAr() {
        return titleAr;
    }

    public Object getTitleEngUk() {
        return titleEngUk;
    }

    public Object getTitleSpan() {
        return titleSpan;
    }

    public Object getTitleEng() {
        return titleEng;
    }

    public Object getSpecialContent() {
        return specialContent;
    }

    public String getSafeName() {
        return safeName;
    }

    public Object getChannel() {
        return channel;
    }

    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public ArrayList<CategoryThumbs> getThumbnails() {
        return thumbnails;
    }

    /**
     * Returns the list field itself, so edits by the caller change this category.
     */
    public ArrayList<VideoModel> getContent() {
        return content;
    }

    public int getTotalContent() {
        return totalContent;
    }
}
