/*
 * Holds a continue-watching response: status, status message and a VideoModel list under the data
 * key.
 */
package com.kh.vbox.data.models.continueWatching;

import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ContinueWatchingServerModel implements Serializable {

    @SerializedName("status")
    int status;

    @SerializedName("status_message")
    String status_message;

    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    ArrayList<VideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<VideoModel> getData() {
        return data;
    }
}
