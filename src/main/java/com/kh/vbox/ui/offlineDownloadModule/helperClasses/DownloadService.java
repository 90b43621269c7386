/*
 * Downloads queued videos one at a time through FileDownloader, mirrors each download's progress
 * in a foreground notification, and reports every state change both to DownloadQueue and over
 * EventBus. A download begins from onStartCommand or a DownloadStartMessage, but only when nothing
 * is running. After that, the listener built in startDownloading drives the flow: on completion,
 * pause or error, takeAction records the state and pulls the next item from DownloadQueue. The
 * fields currentItem, task, isDownloading, mBuilder and foregroundStarted are shared between the
 * EventBus handlers and the listener callbacks. Both paths read and reset the same flags.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_COMPLETE;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_CONNECTED;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_ERROR;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_PAUSED;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_PENDING;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_PROGRESS;
import static com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates.DOWNLOAD_RETRY;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.ConnectDownloadServiceMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadCancelMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadCompletedMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadConnectedMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadErrorMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadPauseMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadProgressMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadRetryMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadStartMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.PauseTaskMessage;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.utils.Consts;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class DownloadService extends Service {
    private NotificationCompat.Builder mBuilder;
    /**
     * The video whose task is active or about to start. takeAction replaces it with the queue's
     * next item, and the pause and cancel handlers compare it by id.
     */
    VideoModel currentItem;

    FileDownloadListener downloadListener;
    DownloadService downloadService;

    public static final String ACTION_1 = "action_1";
    List<DownloadItems> downloadItemsList = new ArrayList<>();
    BaseDownloadTask task;

    boolean go = true;
    Boolean isDownloadSuccess = false;
    /**
     * Becomes true once the task connects or reports progress, and false on completed, paused or
     * error. Together with task.isRunning() it keeps a second download from starting.
     */
    boolean isDownloading = false;
    /**
     * While true, showNotification updates the existing foreground notification instead of
     * building a new one. It is reset together with mBuilder at the end of each download, so the
     * next download's first callback calls startForeground again.
     */
    Boolean foregroundStarted = false;
    /**
     * Static, so other classes can read it without a reference to the service; it is true between
     * onCreate and onDestroy.
     */
    public static boolean serviceState = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; every request reaches it through the EventBus
        // handlers below.
        return null;
    }

    @Override
    public void onCreate() {
        serviceState = true;
        super.onCreate();
        // register the EventBus
        EventBus.getDefault().register(this);
        downloadService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SERVICE-ONCOMMAND", "onStartCommand");
        // Binds FileDownloader's own service on every start command, before any task is created.
        connectDownloadService();
        // start downloadsList
        if (!isDownloading && (task == null || !task.isRunning())) {
            // The queue is consulted only when idle, so a repeated start command during a download,
            // or before its task has connected, does not replace currentItem or task.
            currentItem = DownloadQueue.getInstance().getCurrentItem();
            if (currentItem != null) {
                startDownloading();
            }
        }
        // With START_STICKY the system recreates the service after a kill and calls this again
        // with a null intent. The intent is never read here, so a restart simply continues with
        // the queue's current item.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("SERVICE-DESTROY", "DESTORY");

        // pause all downloadsList when service is destroyed
        try {
            // Kept in a try so that a failure here still lets the queue be saved, the
            // notifications cancelled, the downloader unbound and EventBus unregistered.
            FileDownloader.getImpl().pauseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //update downloadsList in offline so that we can resume it later.
        DownloadQueue.getInstance().pauseWholeDownloadList(this);

        serviceState = false;
        //cancel notification
        ((NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }

        //unregister from eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Converts the byte counts to MB and appends them unless the total formats as "0", so a very
     * small total is left off. Example: 5242880 of 10485760 bytes at 50 gives "Downloading...
     * 5MB/10MB". The first call of a download creates the foreground notification; later calls
     * reuse mBuilder.
     */
    void showNotification(String status, String title, int progress, int soFarBytes, int totalBytes) {

        String soFarMB = convertBytesIntoMBs(soFarBytes);
        String totalMB = convertBytesIntoMBs(totalBytes);
        if (totalMB != null && !totalMB.equals("0"))
            status = status + " " + soFarMB + "MB/" + totalMB + "MB";

        if (!foregroundStarted)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                createOreoNotification(status, title, progress);
            else
                createBelowOreoNotification(status, title, progress);
        else {
            // set notification progress data
            mBuilder.setContentText(status);
            // A maximum of 100 makes progress a percentage.
            mBuilder.setProgress(100, progress, false);
            NotificationManager manager = (NotificationManager) this.getSystemService(
                    Context.NOTIFICATION_SERVICE);

            // Id 1 is the id passed to startForeground, so this replaces the foreground
            // notification rather than adding one.
            manager.notify(1, mBuilder.build());
        }
    }

    @TargetApi(26)
    public void createOreoNotification(String status, String title, int progress) {
        // The check repeats the caller's because this method is public.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name are both Consts.appName. Low importance with sound and
            // vibration off keeps the frequent progress updates silent.
            NotificationChannel notificationChannel = new NotificationChannel(Consts.appName, Consts.appName,
                    NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);

            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    notificationChannel);

            // Create an explicit intent for an Activity in your app
            Intent intent = new Intent(DownloadService.this, DownloadActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The request code comes from the current time cast to int, which gives each build its
            // own PendingIntent. FLAG_IMMUTABLE is required from API 31.
            PendingIntent contentIntent = PendingIntent.getActivity(DownloadService.this,
                    (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);


            // setOnlyAlertOnce stops each later notify from alerting again.
            mBuilder = new NotificationCompat.Builder(this, Consts.appName).setOngoing(false)
                    .setSmallIcon(R.drawable.downloade_ic).setContentTitle(title)
                    .setContentText(status).setOnlyAlertOnce(true)
                    .setProgress(100, progress, false)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(contentIntent);

            // Promotes the service to the foreground; from now on showNotification takes its
            // notify branch.
            startForeground(1, mBuilder.build());

            // updated flag to true
            foregroundStarted = true;
        }
    }

    private void createBelowOreoNotification(String status, String title, int progress) {

        // Below Oreo, NotificationCompat ignores the channel id.
        mBuilder = new NotificationCompat.Builder(getBaseContext(), Consts.appName);
        mBuilder.setContentTitle(title)
                .setContentText(status)
                .setSmallIcon(R.drawable.downloade_ic);

        mBuilder.setProgress(100, progress, false);
        // Creates an explicit intent for an Activity in your app
        Intent notifyIntent = new Intent(DownloadService.this, DownloadActivity.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(DownloadService.this,
                (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_IMMUTABLE);

        // Set the intent that will fire when the user taps the notification
        mBuilder.setContentIntent(notifyPendingIntent);
        startForeground(1, mBuilder.build());

        // updated flag to true
        foregroundStarted = true;

    }

    /**
     * Posts a dismissable "Download complete" notice titled with the video's title. The video id
     * is used as the notification id, so each completed video keeps its own entry, separate from
     * the progress notification with id 1.
     */
    public void showSimpleNotification(String message, int id) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //Build the notification
            // Create an explicit intent for an Activity in your app
            Intent intent = new Intent(this, DownloadActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // This uses the same channel id as createOreoNotification. Android keeps the
                // importance from whichever call creates the channel first; later calls do not
                // change it.
                NotificationChannel channel = new NotificationChannel(Consts.appName, name, importance);
                channel.setDescription(description);
                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                NotificationManager notificationManager = getSystemService(
                        NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = new NotificationCompat.Builder(
                    this, Consts.appName).setContentTitle(message)
                    .setContentText("Download complete")
                    .setAutoCancel(true).setSmallIcon(R.drawable.downloade_ic)
                    .setContentIntent(pendingIntent).build();


            //Show the notification
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notification);
        }
    }

    /**
     * Precondition: currentItem is non-null. The listener's callbacks read the currentItem field
     * when they fire, not a captured copy. The task's path, url and id are stored on the item and
     * saved through updateItem before start, so the queue holds them even if no callback ever
     * arrives.
     */
    void startDownloading() {
        downloadListener = new FileDownloadListener() {

            @Override
            protected void pending(@NonNull BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("pending",
                        "File Name = " + task.getFilename() + ", soFarBytes =" + soFarBytes);

                showNotification("Connecting...", currentItem.getTitle(), 0, soFarBytes,
                        totalBytes);
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DOWNLOAD_PENDING,
                        currentItem, DownloadService.this);
            }

            @Override
            protected void connected(@NonNull BaseDownloadTask task, @NonNull String etag,
                                     boolean isContinue, int soFarBytes, int totalBytes) {
                Log.i("Connected", "File Name = " + task.getFilename() + ", soFarBytes =" + soFarBytes);
                showNotification("Connected", currentItem.getTitle(), 0, soFarBytes, totalBytes);

                DownloadConnectedMessage message = new DownloadConnectedMessage(currentItem);
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DOWNLOAD_CONNECTED,
                        currentItem, DownloadService.this);
                isDownloading = true;
                // Posts a plain String event, which reaches only subscribers of String.
                EventBus.getDefault().post("other_downloads");
                EventBus.getDefault().post(message);

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("Progress", "File Name = " + task.getFilename() + ", Progress sofar=" + soFarBytes + ", Progress total=" + totalBytes);
                // Percentage of bytes received. Example: 2621440 of 10485760 gives 25.0, which is
                // sent as a float and shown as int 25.
                float progress = ((float) soFarBytes / totalBytes) * 100;
                showNotification("Downloading...", currentItem.getTitle(), (int) progress,
                        soFarBytes, totalBytes);

                DownloadProgressMessage message = new DownloadProgressMessage(currentItem,
                        progress);
                // The queue is written only on the first progress callback. Setting the state
                // locally on the next line makes the later callbacks, up to about 1000 per
                // download, skip that write.
                if (currentItem.getDownLoadState() != DownloadStates.DOWNLOAD_PROGRESS) {
                    DownloadQueue.getInstance().updateCurrentItemDownLoadState(DOWNLOAD_PROGRESS,
                            currentItem, DownloadService.this);

                }
                currentItem.setDownLoadState(DOWNLOAD_PROGRESS);
                isDownloading = true;
                EventBus.getDefault().post(message);

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, Throwable ex, int retryingTimes,
                                 int soFarBytes) {
                Log.i("retry", "File Name = " + task.getFilename() + ",Retry=" + retryingTimes + " ,Progress =" + soFarBytes, ex);
                // ex.getMessage() may be null, and the message carries it unchanged.
                DownloadRetryMessage message = new DownloadRetryMessage(currentItem,
                        ex.getMessage());
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(DOWNLOAD_RETRY,
                        currentItem, DownloadService.this);
                EventBus.getDefault().post(message);

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.i("completed", "File Name = " + task.getFilename() + ", Progress = completed");
                // The message and the completion notice are built before takeAction, because
                // takeAction reassigns currentItem to the next queued video.
                DownloadCompletedMessage message = new DownloadCompletedMessage(currentItem);

                showSimpleNotification(currentItem.getTitle(), currentItem.getId());
                // Marks the item complete, removes it from the download list and may start the
                // next item immediately.
                takeAction(DOWNLOAD_COMPLETE);
                isDownloading = false;


                EventBus.getDefault().post(message);
                // Cleared so the next download's first showNotification builds a new notification
                // and calls startForeground.
                mBuilder = null;
                foregroundStarted = false;
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.i("paused", "File Name = " + task.getFilename() + ",Paused Progress =" + soFarBytes);
                showNotification("Paused", currentItem.getTitle(),
                        (int) (((float) soFarBytes / totalBytes) * 100), soFarBytes, totalBytes);
                DownloadPauseMessage message = new DownloadPauseMessage(currentItem);
                // A paused item goes to the paused list, and the queue moves on to its next item.
                takeAction(DOWNLOAD_PAUSED);
                EventBus.getDefault().post(message);
                isDownloading = false;
                mBuilder = null;
                foregroundStarted = false;
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.e("error", "File Name = " + task.getFilename() + ", Progress = Error", e);
                DownloadErrorMessage message = new DownloadErrorMessage(currentItem, e.getMessage(),
                        e);
                // An errored item is removed from the download list, and the next item starts if
                // there is one.
                takeAction(DOWNLOAD_ERROR);
                EventBus.getDefault().post(message);
                isDownloading = false;
                mBuilder = null;
                foregroundStarted = false;
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.i("warn", "File Name = " + task.getFilename() + ", Progress = Warning");
            }
        };

        String url = getQualityUrl(currentItem);
        String pathUrl = createPathInsideInternalFileStorage(url);
        Timber.e("DOWNLOAD-PATH: " + pathUrl);
        // setCallbackProgressTimes(1000) limits progress callbacks to about 1000 per download.
        task = FileDownloader.getImpl().create(url).setPath(pathUrl).setCallbackProgressTimes(1000)
                .setListener(downloadListener);

        currentItem.setDownloadPathUrl(pathUrl);
        currentItem.setDownloadQualityUrl(url);
        currentItem.setDownloadId(task.getId());
        DownloadQueue.getInstance().updateItem(this, currentItem);
        task.start();
    }


    /**
     * Divides by 1024 twice in float and keeps at most two decimals, grouped per the default
     * locale. Example: 1572864 becomes 1.5 and is formatted as "1.5"; callers pass int values
     * widened to long.
     */
    String convertBytesIntoMBs(long totalBytes) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        return df.format(totalBytes / 1024f / 1024f);
    }

    void connectDownloadService() {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            FileDownloader.getImpl().insureServiceBind();
        } else Log.e("isServiceConnected", "true");
    }

    public String createPath(String url) {


        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    /**
     * Sets the downloader's global default root to the app's files directory plus
     * "/offlineDownloads", which also changes what createPath returns. It then derives the file
     * path from the url, so the same url always maps to the same file. Returns null for a null or
     * empty url.
     */
    public String createPathInsideInternalFileStorage(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FileDownloadUtils.setDefaultSaveRootPath(
                getFilesDir().getAbsolutePath() + "/offlineDownloads");
        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    /**
     * Records the final state of currentItem, files the item by that state, then starts the
     * queue's next item. When nothing is left, the foreground is dropped only after completion;
     * after a pause or error the last notification stays.
     */
    void takeAction(int downLoadState) {
        DownloadQueue.getInstance().updateCurrentItemDownLoadState(downLoadState, currentItem,
                this);
        if (downLoadState == DownloadStates.DOWNLOAD_PAUSED)
            DownloadQueue.getInstance().addToPausedList(currentItem);
            // if the download is not paused then remove it from the download list
        else DownloadQueue.getInstance().removeFromDownloadList(currentItem);

        currentItem = DownloadQueue.getInstance().getCurrentItem();
        if (currentItem != null) startDownloading();
        else if (downLoadState == DownloadStates.DOWNLOAD_COMPLETE) stopForeground(true);
    }

    /**
     * Prefers getUrlToDownload(); otherwise returns the first quality url that is non-null and
     * non-empty. If there are no qualities, it returns null. If every quality url is null or
     * empty, it returns the last entry's value. Example: urls [null, "", "u3"] give "u3".
     */
    String getQualityUrl(VideoModel currentItem) {
        if (currentItem.qualities != null && currentItem.qualities.size() != 0) {
            String urlToPlay = currentItem.getUrlToDownload();
            Timber.e("Url To Download: " + urlToPlay);
            if (urlToPlay != null && !urlToPlay.isEmpty()) {
                return urlToPlay;
            } else {
                for (int i = 0; i < currentItem.qualities.size(); i++) {
                    urlToPlay = currentItem.qualities.get(i).url;
                    if (urlToPlay != null && !urlToPlay.equals("")) return urlToPlay;
                }
                return urlToPlay;
            }
        }
        return null;
    }


    /*
     * Handling Download Messages
     * */
    @Subscribe
    public void onEvent(DownloadStartMessage message) {
        if (message != null) if (message.getVideo() != null) {
            final VideoModel currentItem = message.getVideo();
            // The video is always queued; if another download is busy, takeAction picks this one
            // up later.
            DownloadQueue.getInstance().addToDownloadList(this, currentItem);
            //now we will start the downloads if no other downloadsList in progress.

            // A task that is started but not yet connected counts as running too.
            if (!isDownloading && (task == null || !task.isRunning())) {
                // The local variable shadows the field, so the field is set explicitly before
                // starting.
                this.currentItem = currentItem;
                startDownloading();
            }
        }
    }

    /**
     * A video other than the current one is only marked paused in the queue. The current one has
     * its task paused, and the listener's paused callback then runs takeAction.
     */
    @Subscribe
    public void onEvent(PauseTaskMessage message) {
        if (message != null) if (message.getVideo() != null) {
            VideoModel video = message.getVideo();
            // if the item is not the one currently downloading, or none is, only mark it as paused
            if (currentItem == null || video.getId() != currentItem.getId()) {
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(
                        DownloadStates.DOWNLOAD_PAUSED, video, this);
                DownloadQueue.getInstance().addToPausedList(video);
            } else if (task != null) {
                FileDownloader.getImpl().pause(task.getId());
            }
        }
    }


    /**
     * Handles the video like a pause, then removes it from every queue list. The foreground
     * notification is dropped when the cancelled video is the current one or nothing is current.
     */
    @Subscribe
    public void onEvent(DownloadCancelMessage message) {
        if (message != null) if (message.getVideo() != null) {
            VideoModel video = message.getVideo();

            // if the item is not the one currently downloading, or none is, only mark it as paused
            if (currentItem == null || video.getId() != currentItem.getId()) {
                DownloadQueue.getInstance().updateCurrentItemDownLoadState(
                        DownloadStates.DOWNLOAD_PAUSED, video, this);
                DownloadQueue.getInstance().addToPausedList(video);
            } else if (task != null) {
                FileDownloader.getImpl().pause(task.getId());
            }
            // The foreground goes with the cancelled download, and stays while another one runs.
            if (currentItem == null || video.getId() == currentItem.getId())
                stopForeground(true);
            DownloadQueue.getInstance().removeFromAllList(video);

        }
    }

    @Subscribe
    public void onEvent(ConnectDownloadServiceMessage message) {
        // Binds FileDownloader's service only when the message asks to connect.
        if (message != null) if (message.getConnect()) connectDownloadService();

    }
}
