/*
 * Carries a video whose download was paused; when DownloadActivity receives it, the row is marked
 * paused and offers resume.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * DownloadService paused a video's download.
 */
public class DownloadPauseMessage {
    private final VideoModel video;

    public DownloadPauseMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
