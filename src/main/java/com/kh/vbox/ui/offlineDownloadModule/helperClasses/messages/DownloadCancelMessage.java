package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * Asks DownloadService to cancel a video's download and drop it from the lists.
 */
public class DownloadCancelMessage {
    private final VideoModel video;

    public DownloadCancelMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
