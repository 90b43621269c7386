/*
 * Carries the video whose download finished; when DownloadActivity receives it, the row is marked
 * downloaded and becomes playable.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * DownloadService finished downloading a video.
 */
public class DownloadCompletedMessage {
    private final VideoModel video;

    public DownloadCompletedMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
