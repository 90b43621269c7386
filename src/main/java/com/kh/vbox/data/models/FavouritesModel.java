/*
 * Keeps a serializable favourites list in which no two entries share a video id. Lookup, add and
 * remove all run through indexOf, a linear scan comparing ids, so two different VideoModel objects
 * with the same id count as one favourite.
 */
package com.kh.vbox.data.models;

import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local favourites list, newest first, matched by video id.
 */
public class FavouritesModel implements Serializable {

    private ArrayList<VideoModel> arrayList = new ArrayList<>();

    public boolean isVideoPresentInFavourite(VideoModel videoModel) {
        return indexOf(videoModel) != -1;
    }

    public void appendNewItem(VideoModel videoModel) {
        if (!isVideoPresentInFavourite(videoModel)) {
            // Inserting at index 0 keeps the newest first. A video whose id is already present is
            // ignored.
            arrayList.add(0, videoModel);
        }
    }

    public void removeItem(VideoModel videoModel) {
        int index = indexOf(videoModel);
        if (index != -1) {
            // Removes only the first match, which is the only one, since appendNewItem never adds
            // a duplicate id.
            arrayList.remove(index);
        }
    }

    /**
     * The favourites whose sub content type is the given one, case ignored.
     */
    public ArrayList<VideoModel> getVideosByContentType(String contentType) {
        ArrayList<VideoModel> videos = new ArrayList<>();
        for (VideoModel videoModel : arrayList) {
            // Matching ignores case, so "Drama" matches "drama". A null argument matches nothing,
            // because equalsIgnoreCase(null) returns false.
            if (videoModel.getSubContentType().equalsIgnoreCase(contentType)) {
                videos.add(videoModel);
            }
        }
        return videos;
    }

    private int indexOf(VideoModel videoModel) {
        for (int i = 0; i < arrayList.size(); i++) {
            // Compares ids, not object identity, so a re-fetched copy of a stored video is still
            // found.
            if (arrayList.get(i).getId() == videoModel.getId()) {
                return i;
            }
        }
        return -1;
    }
}
