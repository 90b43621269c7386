/*
 * Carries a failed video with an error text and throwable. Only the video has a getter, and
 * DownloadActivity uses it to mark the row failed.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * A video's download failed.
 */
public class DownloadErrorMessage {
    private final VideoModel video;
    private final String message;
    private final Throwable error;

    public DownloadErrorMessage(VideoModel video, String message, Throwable error) {
        this.video = video;
        this.message = message;
        this.error = error;
    }

    public VideoModel getVideo() {
        return video;
    }
}
