/*
 * Holds a related-content response parsed by Gson: a status code and message, a list of related
 * videos, and one extra video. That extra video is read from the "special_content" key and exposed
 * as ost.
 */
package com.kh.vbox.data.models.relatedContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RelatedContent implements Serializable {

    @SerializedName("status")
    @Expose
    int status;

    @SerializedName("status_message")
    @Expose
    String status_message;

    /**
     * Explicitly null, so getRelated returns null rather than an empty list when the key is
     * absent.
     */
    @SerializedName("related")
    @Expose
    ArrayList<VideoModel> related = null;

    @SerializedName("special_content")
    @Expose
    VideoModel ost;


    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<VideoModel> getRelated() {
        return related;
    }

    public VideoModel getOst() {
        return ost;
    }
}
