/*
 * Keeps an ordered watch list with the most recently added video at index 0. appendNewItem either
 * inserts a new entry at the front or moves an existing one there. Lookup and removal match
 * entries by getId, while the presence check relies on VideoModel equality through contains.
 */
package com.kh.vbox.data.models.continueWatching;

import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ContinueWatchingModel implements Serializable {

    /**
     * Never reassigned, so getArrayList and removeVideo return this same live list, and changes a
     * caller makes to it show up here.
     */
    private ArrayList<VideoModel> arrayList = new ArrayList<>();

    public ArrayList<VideoModel> getArrayList() {
        return arrayList;
    }

    /**
     * Copies into the existing list instead of replacing it; a null argument fails in addAll after
     * the list has already been cleared.
     */
    public void setArrayList(ArrayList<VideoModel> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
    }

    public void appendNewItem(VideoModel videoModel) {
        if (!isAlreadyPresent(videoModel)) {
            arrayList.add(0, videoModel);
        } else {
            setAlreadyVideo(videoModel);
        }
    }

    public Boolean isAlreadyPresent(VideoModel videoModel) {
        return arrayList.contains(videoModel);
    }

    /**
     * Removes the first entry whose id matches, then adds the new object at index 0. For example,
     * ids [5, 3, 8] with id 8 become [8, 5, 3]. If no id matches, nothing is removed but the video
     * is still added.
     */
    private void setAlreadyVideo(VideoModel videoModel) {
        int index = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == videoModel.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            arrayList.remove(index);
        }
        arrayList.add(0, videoModel);
    }

    /**
     * The stored video with the same id, or null when there is none.
     */
    public VideoModel getAlreadyPresentVideo(VideoModel videoModel) {
        int index = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == videoModel.getId()) {
                index = i;
                break;
            }
        }
        return index == -1 ? null : arrayList.get(index);
    }

    /**
     * Removes the video with the same id, if any. Exceptions are printed and swallowed, and the
     * same list instance is always returned.
     */
    public ArrayList<VideoModel> removeVideo(VideoModel videoModel) {
        // Only the first id match is removed, so a second entry with the same id would remain.
        try {
            int index = -1;
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getId() == videoModel.getId()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                arrayList.remove(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
