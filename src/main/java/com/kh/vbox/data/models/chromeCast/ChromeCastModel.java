/*
 * Pairs a VideoModel with a ChromeCastEnum value in one Serializable object; both are fixed at
 * construction, since there are no setters.
 */
package com.kh.vbox.data.models.chromeCast;

import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class ChromeCastModel implements Serializable {

    private VideoModel videoModel;
    private ChromeCastEnum chromeCastEnum;

    /**
     * Neither argument is checked, so either can be null.
     */
    public ChromeCastModel(VideoModel videoModel, ChromeCastEnum chromeCastEnum) {
        this.videoModel = videoModel;
        this.chromeCastEnum = chromeCastEnum;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public ChromeCastEnum getChromeCastEnum() {
        return chromeCastEnum;
    }
}
