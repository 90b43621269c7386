/*
 * Holds one encoded rendition of a video as Gson reads it from JSON: its codecs, bitrates, frame
 * rate, frame size and url. Two flags that are not part of the JSON, isSelected and
 * downloadSelected, start false and change only through their setters. They mark the rendition
 * chosen for playback and the one chosen for download on the same object. VideoModel.getQualities
 * hands out these same objects after dropping any rendition under 240 pixels high, so a flag set
 * on a returned Quality also shows on the model's entry.
 */
package com.kh.vbox.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quality implements Serializable {


    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("video_codec")
    @Expose
    public String videoCodec;
    @SerializedName("audio_codec")
    @Expose
    public String audioCodec;
    @SerializedName("audio_sample_rate")
    @Expose
    public String audioSampleRate;
    @SerializedName("audio_bitrate")
    @Expose
    public String audioBitrate;
    @SerializedName("is_source")
    @Expose
    public boolean isSource;
    /**
     * Frame rate is a float and fps may be fractional, unlike videoBitrate, width and height,
     * which Gson must be able to parse as whole ints or the parse fails.
     */
    @SerializedName("fps")
    @Expose
    public float fps;
    @SerializedName("video_bitrate")
    @Expose
    public int videoBitrate;
    @SerializedName("width")
    @Expose
    public int width;
    /**
     * getQualities in VideoModel compares this value with 240 to decide whether the rendition is
     * offered at all.
     */
    @SerializedName("height")
    @Expose
    public int height;
    @SerializedName("uploaded")
    @Expose
    public boolean uploaded;
    @SerializedName("url")
    @Expose
    public String url;

    private Boolean isSelected = false;
    private Boolean downloadSelected = false;


    public int getId() {
        return id;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getAudioSampleRate() {
        return audioSampleRate;
    }

    public String getAudioBitrate() {
        return audioBitrate;
    }

    public boolean isSource() {
        return isSource;
    }

    public float getFps() {
        return fps;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns a boxed Boolean, so after setSelected(null) the result is null and unboxing it to
     * boolean throws a NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getDownloadSelected() {
        return downloadSelected;
    }

    public void setDownloadSelected(Boolean downloadSelected) {
        this.downloadSelected = downloadSelected;
    }
}
