/*
 * Wraps one VideoModel in a Serializable holder; the reference is set once in the constructor and
 * only read afterwards.
 */
package com.kh.vbox.data.models.transportModel;

import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;

public class RelatedTransportModel implements Serializable {
    private VideoModel videoModel;

    public RelatedTransportModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }
}
