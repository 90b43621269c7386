/*
 * Static helpers the screens call directly: a network check, text sharing through the system
 * chooser, handing a video to the download service, and turning a video's thumbnails, duration and
 * creation time into display text. Both share methods go through share, which builds the send
 * intent. The download path chooses between an event and a queued service start by reading
 * DownloadService's static flag. The class keeps no state beyond the store link prefix.
 */
package com.kh.vbox.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadService;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadStartMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {

    /**
     * The prefix to which the package name is appended to form the app's store page link.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the lack of an active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void shareAppLink(Activity activity) {
        share(activity, activity.getString(R.string.app_name), STORE_LINK + activity.getPackageName());
    }

    public static void shareIntent(Context context, VideoModel videoModel) {
        // The title is both the subject and the first line, with the store link on the next line.
        // A null title shows as the text "null".
        share(context, videoModel.getTitle(), videoModel.getTitle() + "\n" + STORE_LINK + context.getPackageName());
    }

    private static void share(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, subject);
        // Starting an activity from a context that is not an activity needs a new task; an
        // activity opens the chooser in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Hands the video, whose URL to download the caller has set, to DownloadService: through the
     * queue and a start when the service is not running, else as a DownloadStartMessage.
     */
    public static void downloadThisVideo(Activity activity, VideoModel videoModel) {
        if (DownloadService.serviceState) {
            EventBus.getDefault().post(new DownloadStartMessage(videoModel));
        } else {
            // The video is queued before startService is called, so it is already in the queue
            // when the start request goes out.
            DownloadQueue.getInstance().addToDownloadList(activity, videoModel);
            activity.startService(new Intent(activity, DownloadService.class));
        }
    }

    /**
     * The medium thumbnail, else the original, else the small one; null when there is none.
     */
    public static String getImageUrl(VideoModel videoModel) {
        if (videoModel.getThumbs() == null) {
            return null;
        }
        if (videoModel.getThumbs().getMedium() != null) {
            return videoModel.getThumbs().getMedium();
        }
        if (videoModel.getThumbs().getOriginal() != null) {
            return videoModel.getThumbs().getOriginal();
        }
        return videoModel.getThumbs().getThumb();
    }

    /**
     * A duration in seconds as whole minutes, for example "1530" gives "25m"; "" when it is not a
     * number.
     */
    public static String convertDurationToMinutes(String duration) {
        try {
            // The division is done in doubles and the cast truncates, so 89 seconds gives "1m", 59
            // gives "0m", and -90 gives "-1m".
            return (int) (Double.parseDouble(duration) / 60) + "m";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /**
     * A server time (ISO 8601, UTC) as the time since then, for example "3 days ago"; "" when it
     * can't be read.
     */
    public static String convertDateToDaysAgo(String createdAt, Context context) {
        if (createdAt == null) {
            return "";
        }
        // The pattern has no fraction or zone, and parse(String) reads only a matching prefix, so
        // trailing text such as ".000Z" is ignored. A new formatter is made on each call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Without UTC, the time would be read in the device's zone and be off by that zone's
        // offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(createdAt);
            // With minute resolution, a time less than a minute ago counts as zero minutes rather
            // than seconds, and a future time reads as "in" rather than "ago".
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            return "";
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard however it was shown. A null manager means nothing is
            // done.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
