/*
 * Carries a video and its progress as a float. DownloadActivity truncates the float to an int, so
 * 42.9 shows as 42%.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

import com.kh.vbox.data.models.videoModels.VideoModel;

/**
 * How far DownloadService has got with a video, in percent.
 */
public class DownloadProgressMessage {
    private final VideoModel video;
    private final float progress;

    public DownloadProgressMessage(VideoModel video, float progress) {
        this.video = video;
        this.progress = progress;
    }

    public VideoModel getVideo() {
        return video;
    }

    public float getProgress() {
        return progress;
    }
}
