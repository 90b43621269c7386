/*
 * Carries a video being retried along with the error text. Only the video is readable, and
 * DownloadActivity shows the row as in progress.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * DownloadService retries a video's download after the given error.
 */
public class DownloadRetryMessage {
    private final VideoModel video;
    private final String message;

    public DownloadRetryMessage(VideoModel video, String message) {
        this.video = video;
        this.message = message;
    }

    public VideoModel getVideo() {
        return video;
    }
}
