/*
 * Robolectric test of the download flow, from the player's download button to offline playback and
 * clearing in Settings. Robolectric does not host the app's services by itself, so hostServices
 * binds FileDownloader's service in process, and startStartedServices builds DownloadService from
 * the intent the app started. Progress is read back through DownloadSharedPref via saved(id). A
 * context added to the server replacement holds /media/103/ requests until a latch is released,
 * which keeps one download in progress. The numbered steps run in the order 1, 2, 6, 3, 4, 5, and
 * later steps depend on state left by earlier ones.
 */
package com.kh.vbox.ui.offlineDownloadModule;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.server;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadService;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Downloads, from the player's button to offline play, with FileDownloader fetching the videos
 * the server replacement serves.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Set by openPlayer; openPlayerAgain reuses it without opening Home again.
     */
    private HomeActivity home;

    /** Does what the system does for the services the app starts and binds. */
    private static void hostServices() {
        // Must run before Home opens: it creates the separate-process FileDownloader service and
        // registers its binder for that component, so a bindService call on it connects in
        // process.
        Application app = RuntimeEnvironment.getApplication();
        FileDownloadService.SeparateProcessService downloader = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader.onBind(new Intent()));
    }

    /**
     * The last DownloadService built; step 3 checks that it is still in the foreground.
     */
    private static DownloadService service;

    private static void startStartedServices(Context from) {
        // getNextStartedService consumes the intent. The service is built only while
        // DownloadService.serviceState is false, so a service that is already running is not
        // created a second time; startCommand uses flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null && !DownloadService.serviceState) {
            service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
        }
    }

    /**
     * Opens Home, taps the given cell of the first general row that has a categoryRecycler, and
     * returns the player fragment. The return is null if no player opened.
     */
    private PlayerScreenFragment openPlayer(int cell) {
        hostServices();
        home = openPaidHome();
        Fragment homePage = home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView row = null;
        for (Fragment section : homePage.getChildFragmentManager().getFragments()) {
            // The row == null check keeps the first match and ignores later rows.
            if (row == null && section.getView() != null && section.getView().findViewById(R.id.categoryRecycler) != null
                    && section instanceof com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment) {
                row = section.getView().findViewById(R.id.categoryRecycler);
            }
        }
        clickItem(row, cell);
        settle();
        return (PlayerScreenFragment) homePage.getChildFragmentManager().findFragmentByTag("playerScreen-Home");
    }

    private View related(PlayerScreenFragment player, int id) {
        return player.getChildFragmentManager().findFragmentByTag("Player-relatedContent").getView().findViewById(id);
    }

    /**
     * Accepts the dialog's default quality, then starts the service the app requested.
     */
    private void download(PlayerScreenFragment player) {
        click(related(player, R.id.download));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.downloadNow));
        startStartedServices(home);
    }

    /**
     * Reads the saved list again on each call, so waitFor sees state changes; returns null when no
     * entry has that id.
     */
    private static VideoModel saved(int id) {
        for (VideoModel video : DownloadSharedPref.getSavedList(RuntimeEnvironment.getApplication())) {
            if (video.getId() == id) return video;
        }
        return null;
    }

    /**
     * One test for the whole way of a download: FileDownloader keeps its tasks and its service
     * for the life of the process, and Robolectric runs every test in one process.
     */
    @Test
    public void aDownloadGoesFromThePlayerThroughTheListToOfflinePlayAndIsCleared() {
        // 1. The player's button: the qualities dialog, 480p chosen first, then the download.
        PlayerScreenFragment player = openPlayer(0);
        // The quality dialog lists four qualities.
        click(related(player, R.id.download));
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualitesRecycler);
        assertEquals(4, qualities.getAdapter().getItemCount());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.downloadNow));
        assertEquals(home.getString(R.string.video_is_downloading), ShadowToast.getTextOfLatestToast());
        // The entry is saved as soon as the download is accepted, before the service is started.
        assertNotNull(saved(101));
        startStartedServices(home);

        // 2. The service fetches the file; the player's page follows it to the finished icon.
        assertTrue(waitFor(() -> saved(101).getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE));
        VideoModel done = saved(101);
        // The default choice is the 480 file, so both the source URL and the local path under
        // offlineDownloads are checked.
        assertTrue(done.getDownloadQualityUrl().endsWith("/media/101/480.mp4"));
        assertTrue(done.getDownloadPathUrl().startsWith(home.getFilesDir() + "/offlineDownloads"));
        // The served file is 256 KiB, so a full copy has exactly 262144 bytes.
        assertEquals(256 * 1024, new File(done.getDownloadPathUrl()).length());
        // The player page returns from the progress layout to the download button once the
        // download is done.
        assertTrue(waitFor(() -> related(player, R.id.download).getVisibility() == View.VISIBLE
                && related(player, R.id.progressLayout).getVisibility() == View.GONE));
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                "Download complete".contentEquals(n.extras.getCharSequence("android.text"))));

        // 6. Downloaded already: the button does not start it again.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(related(player, R.id.download));
        assertTrue(ShadowDialog.getLatestDialog() == before);
        home.onBackPressed();
        settle();

        // 3. The list: a second video, whose file is held back, is paused, resumed and cancelled; a
        // third waits behind it and is cancelled while it waits.
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        server().httpServer().createContext("/media/103/", exchange -> {
            try {
                release.await(20, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        // The finally block releases and removes the handler even if an assertion fails, so no
        // server thread stays blocked.
        try {
            // Cell 1 of the dramas row is video 103, which hangs. Cell 2 is queued behind it, and
            // no request for /media/105/ goes out while 103 is running.
            download(openPlayerAgain(1));
            home.onBackPressed();
            settle();
            download(openPlayerAgain(2));
            settle();
            assertTrue(server().requests().stream().noneMatch(r -> r.contains("/media/105/")));
            DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            settle();
            RecyclerView list = downloads.findViewById(R.id.recyclerView);
            // Three entries are listed: the finished 101, the hanging 103 and the waiting one.
            // Cancelling row 2 removes the waiting one and leaves the service in the foreground.
            assertEquals(3, list.getAdapter().getItemCount());
            click(row(list, 2).findViewById(R.id.cancel));
            settle();
            assertEquals(2, list.getAdapter().getItemCount());
            assertFalse(shadowOf(service).isForegroundStopped());
            // Final copies for the lambdas, because downloads and list are assigned again in step
            // 4.
            final DownloadActivity listed = downloads;
            final RecyclerView rows = list;
            // The pause button toggles: paused, then pending on resume, then paused again, and the
            // status text shows paused.
            click(row(list, 1).findViewById(R.id.pause));
            assertTrue(waitFor(() -> saved(103).getDownLoadState() == DownloadStates.DOWNLOAD_PAUSED));
            assertTrue(waitFor(() -> listed.getString(R.string.paused).contentEquals(((TextView) row(rows, 1).findViewById(R.id.status)).getText())));
            click(row(list, 1).findViewById(R.id.pause));
            assertTrue(waitFor(() -> saved(103).getDownLoadState() == DownloadStates.DOWNLOAD_PENDING));
            click(row(list, 1).findViewById(R.id.pause));
            assertTrue(waitFor(() -> saved(103).getDownLoadState() == DownloadStates.DOWNLOAD_PAUSED));
            // Cancelling the paused download removes its row and its saved entry.
            click(row(list, 1).findViewById(R.id.cancel));
            settle();
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(waitFor(() -> saved(103) == null));

            // 4. A finished download plays its file, with the other finished ones listed below.
            home.onBackPressed();
            settle();
            // Row 1 is movies, and cell 0 there is video 201, which completes normally.
            download(openPlayerAgain(1, 0));
            assertTrue(waitFor(() -> saved(201) != null && saved(201).getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE));
            downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            list = downloads.findViewById(R.id.recyclerView);
            // Tapping the first row starts OfflinePlayerActivity with the video in the VIDEO
            // extra.
            click(row(list, 0));
            Intent offline = shadowOf(downloads).getNextStartedActivity();
            assertEquals(OfflinePlayerActivity.class.getName(), offline.getComponent().getClassName());
            OfflinePlayerActivity offlinePlayer = Robolectric.buildActivity(OfflinePlayerActivity.class, offline).setup().get();
            settle();
            PlayerView view = offlinePlayer.findViewById(R.id.player);
            VideoModel first = (VideoModel) offline.getSerializableExtra(OfflinePlayerActivity.VIDEO);
            // Offline playback reads the local file path, and the quality choice is hidden.
            assertEquals(first.getDownloadPathUrl(), view.getPlayer().getMediaSource().getUri().getPath());
            assertEquals(View.GONE, offlinePlayer.findViewById(R.id.qualities).getVisibility());
            RecyclerView others = offlinePlayer.findViewById(R.id.recyclerView);
            // The list below holds the other finished download only, so it has 1 entry.
            assertEquals(1, others.getAdapter().getItemCount());
            // The two-hour movie is listed with its whole length.
            assertTrue(((TextView) row(others, 0).findViewById(R.id.duration)).getText().toString().endsWith(" 120m"));
            // Tapping it switches the player to that video's local file, which differs from the
            // first.
            click(row(others, 0));
            settle();
            PlayerView next = offlinePlayer.findViewById(R.id.player);
            assertTrue(next.getPlayer().getMediaSource().getUri().getPath().startsWith(home.getFilesDir() + "/offlineDownloads"));
            assertFalse(first.getDownloadPathUrl().equals(next.getPlayer().getMediaSource().getUri().getPath()));
        } finally {
            release.countDown();
            server().httpServer().removeContext("/media/103/");
        }

        // 5. Settings' clear downloads deletes the files and empties the list.
        File file = new File(saved(101).getDownloadPathUrl());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The button with id clearSearchHistory is the one that clears downloads here; the
        // dialog's positive button confirms it.
        click(settings.findViewById(R.id.clearSearchHistory));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositive));
        assertFalse(file.exists());
        assertTrue(DownloadSharedPref.getSavedList(settings).isEmpty());
    }

    /**
     * The list is laid out at 1080 by 2000 only when the holder does not exist yet. A position
     * still off screen after that makes itemView fail with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 2000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private PlayerScreenFragment openPlayerAgain(int cell) {
        return openPlayerAgain(0, cell);
    }

    /** Plays the cell of a home row: 0 dramas, 1 movies. */
    private PlayerScreenFragment openPlayerAgain(int row, int cell) {
        // Counts GeneralCategoryFragment sections in order. The post-increment makes row 0 match
        // the first one and stops at the wanted one.
        Fragment homePage = home.getSupportFragmentManager().getFragments().get(1);
        int seen = 0;
        for (Fragment section : homePage.getChildFragmentManager().getFragments()) {
            if (section instanceof com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment && seen++ == row) {
                clickItem(section.getView().findViewById(R.id.categoryRecycler), cell);
                break;
            }
        }
        settle();
        return (PlayerScreenFragment) homePage.getChildFragmentManager().findFragmentByTag("playerScreen-Home");
    }
}
