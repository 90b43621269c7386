/*
 * Holds one notification as Gson reads it: the video it points to, and its creation time kept as
 * the raw string the server sent, not parsed into a date.
 */
package com.kh.vbox.data.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;

/**
 * One sent notification; only those that carry a video are listed.
 */
public class NotificationModel implements Serializable {

    @SerializedName("video")
    @Expose
    private VideoModel videoModel;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
