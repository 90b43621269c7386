/*
 * Carries a video whose download has connected; when DownloadActivity receives it, the row shows
 * as in progress.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * DownloadService connected to a video's server.
 */
public class DownloadConnectedMessage {
    private final VideoModel video;

    public DownloadConnectedMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
