/*
 * Robolectric tests that drive the player screen through the real UI. Each test calls play, which
 * opens a paid Home, finds a category row's list, clicks a cell and looks up the
 * PlayerScreenFragment by its tag. The helpers exo, related and playing reach into that fragment's
 * player view and its related-content child fragment. Tests seed or read SharedPrefs (continue
 * watching, favourites) and shape the network through AppTestSupport's withHeldAnswer and
 * withoutAnswer. Timing moves forward only when the test idles the main looper or calls settle.
 */
package com.kh.vbox.ui.playerScreen;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withHeldAnswer;
import static com.kh.vbox.AppTestSupport.withoutAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.utils.CenterZoomLayoutManager;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The player screen, opened from the home tab's rows as the user opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Controller of the Home that openPaidHome created, taken from AppTestSupport.lastController
     * right after opening.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * Set by play; tests use it for orientation changes, back presses, broadcasts and SharedPrefs
     * reads.
     */
    private HomeActivity home;

    /** Opens Home and plays the video at the row's cell; rows: 0 dramas, 1 movies. */
    private PlayerScreenFragment play(int row, int cell) {
        home = openPaidHome();
        controller = com.kh.vbox.AppTestSupport.lastController();
        // Index 1 of Home's support fragments is taken as the home page, and the player is later
        // looked up in that page's child manager.
        Fragment homePage = home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = null;
        // Counts only GeneralCategoryFragment sections, so other section types do not shift the
        // row numbers.
        int seen = 0;
        for (Fragment section : homePage.getChildFragmentManager().getFragments()) {
            // seen++ == row compares before it increments, so row 0 matches the first category
            // section and row 1 the second; a row past the last one leaves list null.
            if (section instanceof com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment && seen++ == row) {
                list = section.getView().findViewById(R.id.categoryRecycler);
            }
        }
        clickItem(list, cell);
        // Lets the fragment transaction that the click started commit, so the tag lookup below can
        // find the player.
        settle();
        return (PlayerScreenFragment) homePage.getChildFragmentManager().findFragmentByTag("playerScreen-Home");
    }

    private static SimpleExoPlayer exo(PlayerScreenFragment screen) {
        // Reaches the ExoPlayer through the PlayerView with id player inside the screen's
        // playerFragment.
        return ((PlayerView) screen.playerFragment.getView().findViewById(R.id.player)).getPlayer();
    }

    private static Fragment related(PlayerScreenFragment screen) {
        return screen.getChildFragmentManager().findFragmentByTag("Player-relatedContent");
    }

    private static String playing(PlayerScreenFragment screen) {
        // URI of the media now loaded; tests read the video id and the quality from its path
        // suffix.
        return exo(screen).getMediaSource().getUri().toString();
    }

    @Test
    public void playsTheMiddleQualityFromTheSavedPositionAndLogsIt() {
        // Seeds a continue-watching entry for video 101 with seek_time 30, which the player should
        // resume from.
        ContinueWatchingModel watching = new ContinueWatchingModel();
        watching.appendNewItem(new Gson().fromJson("{\"id\":101,\"seek_time\":30}", VideoModel.class));
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_CONTINUE_WATCHING, new Gson().toJson(watching));
        // Row 0, cell 0 is video 101, as the URI check below shows.
        PlayerScreenFragment screen = play(0, 0);
        assertTrue(playing(screen).endsWith("/media/101/480.mp4"));
        assertTrue(exo(screen).getPlayWhenReady());
        // seek_time 30 against a position of at least 30000 ms shows the saved value is in
        // seconds.
        assertTrue(exo(screen).getCurrentPosition() >= 30000);
        assertEquals("480", ((TextView) screen.playerFragment.getView().findViewById(R.id.exoQuality)).getText().toString());
        // The analytics event is checked through the log output under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("video_played")));
    }

    @Test
    public void aQualityChoiceKeepsThePositionAndShowsItsLabel() {
        PlayerScreenFragment screen = play(0, 0);
        // Five seconds of looper time move the playback position forward before the quality
        // switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long position = exo(screen).getCurrentPosition();
        click(screen.playerFragment.getView().findViewById(R.id.qualities));
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The quality sheet lists four choices, and choice 0 is the 240 one.
        assertEquals(4, qualities.getAdapter().getItemCount());
        clickItem(qualities, 0);
        assertTrue(playing(screen).endsWith("/media/101/240.mp4"));
        // Compares whole seconds, so a drift of a few milliseconds during the switch still passes.
        assertEquals(position / 1000, exo(screen).getCurrentPosition() / 1000);
        assertEquals("240", ((TextView) screen.playerFragment.getView().findViewById(R.id.exoQuality)).getText().toString());
    }

    @Test
    public void fullScreenTurnsToLandscapeAndBack() {
        PlayerScreenFragment screen = play(0, 0);
        // The fullScreen button only requests landscape; the layout changes once the configuration
        // change below arrives.
        click(screen.playerFragment.getView().findViewById(R.id.fullScreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        // Home handles orientation changes itself (manifest), so the system hands it the new one.
        Configuration landscape = new Configuration(home.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The display rotation is set to match the new configuration, so code that reads the
        // rotation agrees with it.
        shadowOf(home.getWindowManager().getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_90);
        home.onConfigurationChanged(landscape);
        PlayerView player = screen.playerFragment.getView().findViewById(R.id.player);
        // In landscape the player fills its parent.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);

        // Back while in full screen leaves full screen instead of the player, so the requested
        // orientation returns to portrait.
        home.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        shadowOf(home.getWindowManager().getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_0);
        home.onConfigurationChanged(portrait);
        // A positive height means a fixed size is back, since MATCH_PARENT is -1 and WRAP_CONTENT
        // is -2.
        assertTrue(player.getLayoutParams().height > 0);
    }

    @Test
    public void leavingThePlayerSavesTheVideoAndPositionFirst() {
        // Cell 1 of the dramas row is video 103, as the saved entry below confirms.
        PlayerScreenFragment screen = play(0, 1);
        // Twelve seconds of playback give a seek time of at least 12 to save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        home.onBackPressed();
        settle();
        Fragment homePage = home.getSupportFragmentManager().getFragments().get(1);
        // After back and settle, no player fragment remains in the home page.
        assertNull(homePage.getChildFragmentManager().findFragmentByTag("playerScreen-Home"));
        ContinueWatchingModel saved = new Gson().fromJson(SharedPrefs.getString(home, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, ""), ContinueWatchingModel.class);
        // The video just left sits at index 0 of the saved list.
        assertEquals(103, saved.getArrayList().get(0).getId());
        assertTrue(saved.getArrayList().get(0).getSeekTime() >= 12);
        // Removing a video that was never watched keeps the saved one.
        assertEquals(103, saved.removeVideo(new Gson().fromJson("{\"id\":999}", VideoModel.class)).get(0).getId());
    }

    @Test
    public void detailsAndRelatedVideosOfADrama() {
        PlayerScreenFragment screen = play(0, 0);
        Fragment related = related(screen);
        Fragment details = related.getChildFragmentManager().findFragmentByTag("Player-Detail");
        // Details live in a grandchild fragment tagged Player-Detail, inside the related-content
        // fragment.
        assertEquals("Love Story Episode 1", ((TextView) details.getView().findViewById(R.id.title)).getText().toString());
        TextView description = details.getView().findViewById(R.id.description);
        // The description starts collapsed to two lines, and a click expands it fully.
        assertEquals(2, description.getMaxLines());
        click(description);
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());

        RecyclerView list = related.getView().findViewById(R.id.categoryRecycler);
        // For a drama the related list is vertical with six entries.
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(6, list.getAdapter().getItemCount());
        clickItem(list, 1);
        settle();
        // A related row plays in the same screen fragment, replacing the media with video 102.
        assertTrue(playing(screen).contains("/media/102/"));
    }

    @Test
    public void moviesListRelatedVideosInACentreZoomedRow() {
        // Row 1 is movies, whose related list uses CenterZoomLayoutManager instead of a vertical
        // list.
        PlayerScreenFragment screen = play(1, 0);
        RecyclerView list = related(screen).getView().findViewById(R.id.categoryRecycler);
        assertTrue(list.getLayoutManager() instanceof CenterZoomLayoutManager);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theHeartAddsAndRemovesAFavouriteAndShareOpensASheet() {
        PlayerScreenFragment screen = play(0, 0);
        android.view.View heart = related(screen).getView().findViewById(R.id.favourite);
        click(heart);
        // Favourites are stored as JSON, so the check looks for the id field of video 101 in that
        // string.
        assertTrue(SharedPrefs.getString(home, SharedPrefs.PREF_KEY_FAVOURITES, "").contains("\"id\":101"));
        // A second click on the heart removes the same entry.
        click(heart);
        assertFalse(SharedPrefs.getString(home, SharedPrefs.PREF_KEY_FAVOURITES, "").contains("\"id\":101"));

        click(related(screen).getView().findViewById(R.id.share));
        Intent share = shadowOf(home).getNextStartedActivity();
        // Share starts a chooser that wraps the real share intent in EXTRA_INTENT, and the text
        // sits on that inner intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("Love Story Episode 1"));
    }

    @Test
    public void relatedVideosLoadAgainWhenTheConnectionReturns() {
        // A one-slot array carries the fragment out of the lambda, because a lambda can only write
        // to effectively final locals.
        PlayerScreenFragment[] opened = new PlayerScreenFragment[1];
        // The related-videos request is answered with a null body while the player opens, and the
        // second runnable waits for the no-connection text.
        withHeldAnswer("/api/v1/videos/related", null, () -> opened[0] = play(0, 0),
                () -> assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection)))));
        PlayerScreenFragment screen = opened[0];
        // A connectivity broadcast whose no-connectivity extra is false tells the screen that the
        // connection is back.
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        // The first retry fails too; the next one loads the list once.
        withoutAnswer("/api/v1/videos/related", () -> {
            home.sendBroadcast(connected);
            settle();
        });
        // The second broadcast, now with answers flowing, triggers the load that fills the list.
        home.sendBroadcast(connected);
        settle();
        RecyclerView list = related(screen).getView().findViewById(R.id.categoryRecycler);
        // The load is asynchronous, so the count is polled until the adapter exists and holds six
        // entries.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));
        // One more broadcast after a good load must leave the count at six, not append the list
        // again.
        home.sendBroadcast(connected);
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
