package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * Asks DownloadService to queue a video and start it when idle.
 */
public class DownloadStartMessage {
    private final VideoModel video;

    public DownloadStartMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
