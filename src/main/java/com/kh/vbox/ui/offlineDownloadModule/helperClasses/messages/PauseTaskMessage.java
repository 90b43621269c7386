/*
 * Carries the video that OfflineDownloadAdapter's pause button wants stopped; the object holds
 * only that video.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * Asks DownloadService to pause a video's download.
 */
public class PauseTaskMessage {
    private final VideoModel video;

    public PauseTaskMessage(VideoModel video) {
        this.video = video;
    }

    public VideoModel getVideo() {
        return video;
    }
}
