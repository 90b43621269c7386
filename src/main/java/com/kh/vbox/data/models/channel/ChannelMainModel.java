/*
 * Wraps a channel list response: the parsed channels, a status code and a status message, all
 * read-only through getters.
 */
package com.kh.vbox.data.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelMainModel implements Serializable {

    /**
     * Has no initializer, so it is null when the channels key is missing.
     */
    @SerializedName("channels")
    @Expose
    private ArrayList<ChannelModel> channelModels;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ArrayList<ChannelModel> getChannelModels() {
        return channelModels;
    }
}
