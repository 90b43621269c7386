/*
 * Describes one channel parsed from JSON: id, default and name_ur names, live and show-in-app
 * flags, streaming URL and thumbnail, all read-only. Unlike BrowseCategoryModel.getName, getName
 * here returns only the default name and ignores any language setting; the name_ur value comes
 * separately from getNameUr.
 */
package com.kh.vbox.data.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("name_ur")
    @Expose
    private String nameUr;

    /**
     * Both boolean flags default to false when their JSON keys are absent.
     */
    @SerializedName("is_live")
    @Expose
    private boolean isLive;

    @SerializedName("show_in_app")
    @Expose
    private boolean showInApp;

    @SerializedName("streaming_url")
    @Expose
    private String streamingUrl;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isShowInApp() {
        return showInApp;
    }

    public String getNameUr() {
        return nameUr;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }
}
