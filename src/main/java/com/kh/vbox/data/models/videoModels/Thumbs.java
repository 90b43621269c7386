/*
 * Holds the image URLs Gson reads for a video's thumbs or custom_thumbnails JSON object, under the
 * keys thumb, medium and original; a key missing from the JSON leaves its getter returning null.
 */
package com.kh.vbox.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbs implements Serializable {


    @SerializedName("thumb")
    @Expose
    public String thumb;
    @SerializedName("medium")
    @Expose
    public String medium;
    @SerializedName("original")
    @Expose
    public String original;

    public String getThumb() {
        return thumb;
    }

    public String getMedium() {
        return medium;
    }

    public String getOriginal() {
        return original;
    }
}
