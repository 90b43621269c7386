package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

import android.content.Context;

import com.kh.vbox.data.models.videoModels.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos waiting to download and those paused, in memory and matched by id. These lists are
 * apart from DownloadSharedPref's saved list, which keeps every download with its state: a
 * completed video leaves the queue but stays listed.
 */
public class DownloadQueue {

    private static DownloadQueue instance;

    private final List<VideoModel> downloadList = new ArrayList<>();
    private final List<VideoModel> pausedList = new ArrayList<>();
    // The application context of the last save, for removeFromAllList, which is given none.
    private Context appContext;

    public static synchronized DownloadQueue getInstance() {
        if (instance == null) {
            instance = new DownloadQueue();
        }
        return instance;
    }

    /**
     * The first queued video that is not paused, or null.
     */
    public synchronized VideoModel getCurrentItem() {
        for (VideoModel video : downloadList) {
            if (indexOf(pausedList, video) == -1) {
                return video;
            }
        }
        return null;
    }

    /**
     * Queues the video, or resumes it when it was paused, and saves it in the download list.
     */
    public synchronized void addToDownloadList(Context context, VideoModel video) {
        remove(pausedList, video);
        if (indexOf(downloadList, video) == -1) {
            downloadList.add(video);
        }
        appContext = context.getApplicationContext();
        List<VideoModel> saved = DownloadSharedPref.getSavedList(context);
        int index = indexOf(saved, video);
        if (index == -1) {
            saved.add(video);
        } else {
            saved.set(index, video);
        }
        DownloadSharedPref.saveList(context, saved);
    }

    /**
     * Only a queued video is paused: a cancelled one, whose pause the downloader reports later,
     * stays out.
     */
    public synchronized void addToPausedList(VideoModel video) {
        if (indexOf(downloadList, video) != -1 && indexOf(pausedList, video) == -1) {
            pausedList.add(video);
        }
    }

    public synchronized void removeFromDownloadList(VideoModel video) {
        remove(downloadList, video);
    }

    /**
     * Drops the video from the queue and from the saved download list.
     */
    public synchronized void removeFromAllList(VideoModel video) {
        remove(downloadList, video);
        remove(pausedList, video);
        savedListRemove(video);
    }

    public synchronized void updateCurrentItemDownLoadState(int state, VideoModel video, Context context) {
        video.setDownLoadState(state);
        updateItem(context, video);
    }

    /**
     * Saves the video in place of the download list's entry with its id; a video no longer listed,
     * such as a cancelled one, stays out.
     */
    public synchronized void updateItem(Context context, VideoModel video) {
        appContext = context.getApplicationContext();
        List<VideoModel> saved = DownloadSharedPref.getSavedList(context);
        int index = indexOf(saved, video);
        if (index != -1) {
            saved.set(index, video);
            DownloadSharedPref.saveList(context, saved);
        }
    }

    /**
     * Marks every unfinished queued video as paused, so that it can be resumed later.
     */
    public synchronized void pauseWholeDownloadList(Context context) {
        for (VideoModel video : new ArrayList<>(downloadList)) {
            if (video.getDownLoadState() != DownloadStates.DOWNLOAD_COMPLETE) {
                addToPausedList(video);
                updateCurrentItemDownLoadState(DownloadStates.DOWNLOAD_PAUSED, video, context);
            }
        }
    }

    private void savedListRemove(VideoModel video) {
        if (appContext != null) {
            List<VideoModel> saved = DownloadSharedPref.getSavedList(appContext);
            remove(saved, video);
            DownloadSharedPref.saveList(appContext, saved);
        }
    }

    private static int indexOf(List<VideoModel> list, VideoModel video) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == video.getId()) {
                return i;
            }
        }
        return -1;
    }

    private static void remove(List<VideoModel> list, VideoModel video) {
        int index = indexOf(list, video);
        if (index != -1) {
            list.remove(index);
        }
    }
}
