/*
 * Turns incoming Firebase data messages into custom notifications that show a rounded thumbnail. A
 * message with data first has its "thumb" URL loaded by Glide. The loaded bitmap is rounded, and
 * then createNotification builds a collapsed and an expanded RemoteViews. Each layout is picked
 * from the image's shape, and the notification opens SplashActivity, carrying the message's
 * video_id when one is present. The remaining helpers check whether the app is in the foreground
 * and fetch a bitmap from a URL directly.
 */
package com.kh.vbox.fcm;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kh.vbox.R;
import com.kh.vbox.ui.splash.view.SplashActivity;
import com.kh.vbox.utils.Consts;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    public static final int NOTIFICATION_ID = 4444;

    @Override
    public void onNewToken(@NonNull String s) {
        Timber.e("Refreshed token: " + s);

    }


    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        Timber.e(remoteMessage.toString());
        // Messages with an empty data map are dropped here, so only a data payload can lead to a
        // notification.
        if (remoteMessage.getData().size() == 0)
            return;

        getImageBitmapAndGenerateNotification(remoteMessage);

    }

    private void getImageBitmapAndGenerateNotification(final RemoteMessage remoteMessage) {
        // The notification is posted only from onResourceReady, so if the image never loads, no
        // notification is shown for this message.
        String thumb = remoteMessage.getData().get("thumb");

        // Load the image.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(thumb)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Call the method to create the notification.
                        Bitmap roundBitmap = getRoundedCornerBitmap(bitmap);
                        if (roundBitmap != null)
                            createNotification(remoteMessage, roundBitmap);
                    }

                    // Nothing needs releasing here, because onResourceReady draws the loaded image
                    // into a new rounded bitmap and passes that one on.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void createNotification(RemoteMessage remoteMessage, Bitmap bitmap) {
        // Notification channels exist only from API 26. Calling createNotificationChannel again
        // with the same ID does not create a second channel, so running this for every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel ID must match the one given to NotificationCompat.Builder below, or the
            // notification has no valid channel on API 26 and later.
            NotificationChannel channel = new NotificationChannel(Consts.appName, name, importance);
            // Register the channel with the system.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, SplashActivity.class);

        // The ID is passed as a Uri extra, and only when the key is present, so SplashActivity may
        // receive no video_id at all.
        if (remoteMessage.getData().containsKey("video_id"))
            intent.putExtra("video_id",
                    Uri.parse(remoteMessage.getData().get("video_id")));
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP removes any
        // activities stacked above an existing SplashActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the clock as the ID gives each message its own notification instead of replacing
        // the last one, and its own PendingIntent, so each keeps its own extras. The cast keeps the
        // low 32 bits, so the ID may be negative.
        int notificationId = (int) System.currentTimeMillis();
        // The request code is the per-message notificationId, so FLAG_UPDATE_CURRENT only
        // refreshes extras on a PendingIntent with that same code, not on those of earlier
        // notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        // The small view is the collapsed content and the large one is the expanded content. Both
        // use the same image, so they follow the same shape rules.
        RemoteViews notificationSmallView = getCustomSmallRemoteView(remoteMessage, bitmap);
        RemoteViews notificationView = getCustomRemoteView(remoteMessage, bitmap);

        if (notificationSmallView != null && notificationView != null) {
            // On API 26 and later, the channel's settings decide sound and importance, so setSound
            // here only affects older versions.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, Consts.appName)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(notificationSmallView)
                    .setCustomBigContentView(notificationView)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true);


            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);


            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            Timber.e("RemoteView Is null");
        }


    }

    /**
     * Returns false as soon as any process marked IMPORTANCE_FOREGROUND lists this app's package
     * in its pkgList, and true otherwise, including when no process matches at all.
     */
    private Boolean isAppInBackground() {
        Boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(getApplicationContext().getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Builds the expanded view. The title falls back to Consts.appName when the data has no
     * "title" key, and the time shows when the view was built, not when the message was sent.
     */
    private RemoteViews getCustomRemoteView(RemoteMessage remoteMessage, Bitmap bitmap) {
        Timber.e("DATA:JSON: " + remoteMessage.getData().toString());
        String title = remoteMessage.getData().get("title");
        String thumb = remoteMessage.getData().get("thumb");
        title = title == null ? Consts.appName : title;

        // Every layout that can be chosen must contain title and time views, and a thumb view too
        // whenever a bitmap is given. For example, a 640x360 image selects notification_drama and
        // a 500x500 image selects notification_song.
        RemoteViews remoteView = new RemoteViews(getPackageName(), getBigContentViewID(bitmap));

        remoteView.setTextViewText(R.id.title, title);
        if (bitmap != null) {
            remoteView.setImageViewBitmap(R.id.thumb, bitmap);
        }

        remoteView.setTextViewText(R.id.time, getCurrentTime());

        return remoteView;
    }

    /**
     * Builds the collapsed view, using the same title fallback and time stamp as
     * getCustomRemoteView but the smaller layouts from getSmallContentViewID.
     */
    private RemoteViews getCustomSmallRemoteView(RemoteMessage remoteMessage, Bitmap bitmap) {
        Timber.e("DATA:JSON: " + remoteMessage.getData().toString());
        String title = remoteMessage.getData().get("title");
        title = title == null ? Consts.appName : title;

        RemoteViews remoteView = new RemoteViews(getPackageName(), getSmallContentViewID(bitmap));

        remoteView.setTextViewText(R.id.title, title);

        if (bitmap != null) {
            remoteView.setImageViewBitmap(R.id.thumb, bitmap);
        }

        remoteView.setTextViewText(R.id.time, getCurrentTime());

        return remoteView;
    }

    /**
     * Downloads and decodes an image synchronously, so it does blocking network I/O and cannot run
     * on the main thread. It returns the rounded bitmap, or null when the data cannot be decoded
     * or any exception occurs, and that exception is only printed to standard output.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // setDefaultUseCaches changes the default for URLConnections created afterwards, not
            // only this one.
            connection.setDefaultUseCaches(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            if (myBitmap != null) {
                return getRoundedCornerBitmap(myBitmap);
            }
            return null;
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * Makes a same-sized ARGB_8888 copy in which only the pixels inside a rounded rectangle keep
     * their color, and the corners become transparent. The corner radius is a fixed 33 px whatever
     * the size, so a 66x66 image comes out almost circular, while a 1000x500 one shows only
     * slightly rounded corners.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 gives the output an alpha channel, which the transparent corners need. The
        // options object only carries this setting.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), options.inPreferredConfig);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 33;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // With SRC_IN only the mask's alpha matters, so this grey simply makes the rounded
        // rectangle fully opaque.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps the source pixels only where the destination, the rounded mask drawn just
        // before, is opaque. The mask must therefore be drawn first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source and destination rects are both the full bounds, so the image is copied
        // without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private String getCurrentTime() {
        // The pattern gives a 12-hour time with an AM/PM marker, so 14:05 shows as 02:05 PM.
        return (String) DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
    }

    /**
     * Picks the collapsed layout: no bitmap gives the layout without a thumbnail, a
     * wider-than-tall image gives the drama layout, a taller one the movie layout, and a square
     * one the song layout.
     */
    private int getSmallContentViewID(Bitmap bitmap) {
        if (bitmap == null) {
            return R.layout.notification_drama_without_thumb;
        } else if (bitmap.getWidth() > bitmap.getHeight()) {
            return R.layout.notification_drama_small;
        } else if (bitmap.getWidth() < bitmap.getHeight()) {
            return R.layout.notification_movie_small;
        } else {
            return R.layout.notification_song_small;
        }
    }

    /**
     * Picks the expanded layout by the same shape rules as getSmallContentViewID, using the
     * full-size layouts.
     */
    private int getBigContentViewID(Bitmap bitmap) {
        if (bitmap == null) {
            return R.layout.notification_drama_without_thumb;
        } else if (bitmap.getWidth() > bitmap.getHeight()) {
            return R.layout.notification_drama;
        } else if (bitmap.getWidth() < bitmap.getHeight()) {
            return R.layout.notification_movie;
        } else {
            return R.layout.notification_song;
        }
    }

}
