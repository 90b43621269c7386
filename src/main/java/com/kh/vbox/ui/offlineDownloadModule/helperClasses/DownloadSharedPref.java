/*
 * Keeps the download list as Gson JSON under one key in a private SharedPreferences file and
 * offers static queries over it: lookup by id, a 20-item capacity check, distinct labels and
 * filtering by sub-content type. Every reader parses the whole stored string again, so each call
 * sees the last saved state at the cost of a full deserialization. clearDownloadsSharedPref
 * deletes the downloaded files before emptying the preferences.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DownloadSharedPref {

    public static final String KEY_DOWNLOAD_LIST = "download_list_data";
    public static final String KEY_PAUSED_LIST = "paused_list_data";
    Activity activity;

    public static final String  SP_DOWNLOAD_DATA = "sp_download_data";
    public DownloadSharedPref(Activity activity) {
        this.activity = activity;

    }

    public static SharedPreferences getDownloadsPrefs(Context ctx) {
        return ctx.getSharedPreferences(SP_DOWNLOAD_DATA, Context.MODE_PRIVATE);
    }

    public static void saveList(Context context, List<VideoModel> videoObjects) {
        Gson gson = new Gson();
        String json = gson.toJson(videoObjects);
        set(context, KEY_DOWNLOAD_LIST, json);
    }

    /**
     * The remove and the put go into one editor, and apply writes them asynchronously.
     */
    public static void set(Context ctx, String key, String value) {
        SharedPreferences.Editor editor = getDownloadsPrefs(ctx).edit();
        editor.remove(key);
        editor.putString(key, value).apply();

    }

    /**
     * A missing key gives an empty list. A stored JSON "null", for example from saveList(context,
     * null), makes Gson return null, which is why callers check for null. The TypeToken yields an
     * ArrayList, which getLabels and getVideosByContentType cast to.
     */
    public static List<VideoModel> getSavedList(Context context) {
        Gson gson = new Gson();
        String json = getDownloadsPrefs(context).getString(KEY_DOWNLOAD_LIST, null);
        Type type = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        if (json != null) {
            return gson.fromJson(json, type);
        } else return new ArrayList<>();
    }


    /**
     * Returns the first video with a matching id, or null. On a null or empty list it shows a
     * Toast, so it must run on a thread with a Looper.
     */
    public static VideoModel getVideoFromSharedPref(Context context, int videoId) {
        List<VideoModel> mediaPlayList = getSavedList(context);
        VideoModel video = null;
        if (mediaPlayList != null && mediaPlayList.size() > 0) {
            for (int i = 0; i < mediaPlayList.size(); i++) {
                if (mediaPlayList.get(i).getId() == videoId) {
                    video = mediaPlayList.get(i);
                    break;
                }
            }
        } else
            if (mediaPlayList == null) {
                Toast.makeText(context, context.getString(R.string.null_mediaPlaylist), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, context.getString(R.string.empty_mediaPlaylist), Toast.LENGTH_LONG).show();
            }
        return video;
    }


    public static void clearDownloadsSharedPref(Context context) {
        List<VideoModel> list = getSavedList(context);
        String path;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Boolean deleted = false;
                // A completed video is deleted at its stored path; otherwise the partial file with
                // the ".temp" suffix is deleted.
                if (list.get(i).getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE)
                    path = list.get(i).getDownloadPathUrl();
                else path = list.get(i).getDownloadPathUrl() + ".temp";

                File file = new File(path);
                if (file.exists()) {
                    deleted = file.delete();
                }
                Timber.e(list.get(i).getTitle() + " :: Deleted = " + deleted);
            }
        }
        // clear() removes every key in this file; the empty list is then written back so later
        // reads find "[]".
        getDownloadsPrefs(context).edit().clear().apply();
        saveList(context, new ArrayList<>());

    }

    /**
     * Caps the list at 20 videos: 19 saved videos still return true, and 20 return false.
     */
    public static Boolean isListHasSpace(Context context) {

        List<VideoModel> videoModels = getSavedList(context);
        if (videoModels != null) {
            if (getSavedList(context).size() >= 20) {
                return false;
            } else return true;
        } else return true;

    }

    /**
     * Returns each distinct sub-content type once, in first-seen order. The first element is added
     * before the loop, so the loop skips it as a duplicate.
     */
    public static ArrayList<String> getLabels(Context context) {
        ArrayList<String> labelList = new ArrayList<>();
        ArrayList<VideoModel> models = (ArrayList<VideoModel>) getSavedList(context);

        if(models==null)
            models = new ArrayList<>();

        if (models.size() > 0) {
            labelList.add(models.get(0).getSubContentType());
            for (int i = 0; i < models.size(); i++) {
                if (!labelList.contains(models.get(i).getSubContentType()))
                    labelList.add(models.get(i).getSubContentType());
            }
        }
        return labelList;
    }

    public static ArrayList<VideoModel> getVideosByContentType(String subContentType, Context context) {
        ArrayList<VideoModel> videoModels = new ArrayList<>();
        ArrayList<VideoModel> models = (ArrayList<VideoModel>) getSavedList(context);


        for (int i = 0; i < models.size(); i++) {
            // The comparison ignores case, so "Movies" and "movies" select the same videos.
            if (models.get(i).getSubContentType().equalsIgnoreCase(subContentType))
                videoModels.add(models.get(i));
        }
        return videoModels;
    }
}
