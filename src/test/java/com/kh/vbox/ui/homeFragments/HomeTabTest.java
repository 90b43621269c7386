/*
 * Robolectric tests of Home's first page, which is found at index 1 of the activity's fragments;
 * its sections are child fragments picked out by class. Rows are laid out by hand at a fixed size
 * so that their view holders exist and can be tapped. withHeldAnswer holds back the answer to
 * /api/v1/home while the first block runs and checks the second block afterwards, so the tests can
 * see the cached landing, an empty start, a bad body and a lost connection. Cells, banners and
 * channels are tapped to check which player opens.
 */
package com.kh.vbox.ui.homeFragments;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.lastController;
import static com.kh.vbox.AppTestSupport.fetch;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withHeldAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kh.vbox.R;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab, the first page of Home, with the server replacement serving the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private HomeActivity home;

    private void open() {
        home = openPaidHome();
    }

    private Fragment homePage() {
        // Index 1 is taken as the home page, so this depends on Home's fragment order.
        return home.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Keeps the child fragments of the given class in the order the manager lists them, so get(0)
     * is the first such section on the page.
     */
    private <F extends Fragment> List<F> sections(Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment fragment : homePage().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found.add(type.cast(fragment));
        }
        return found;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Width is exactly 1080 and height at most 1500. Without a measure and layout pass the
        // RecyclerView creates no view holders, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private boolean playerOpened() {
        // The player opens as a child of the home page, tagged "playerScreen-Home".
        return waitFor(() -> homePage().getChildFragmentManager().findFragmentByTag("playerScreen-Home") != null);
    }

    @Test
    public void theCachedLandingShowsFirstAndABadAnswerKeepsItWithAMessage() {
        // A cached landing with one row labelled "Cached Row" is stored before Home opens.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_HOME_CACHE,
                "{\"data\":{\"view_list_project_categories\":[{\"id\":9,\"label\":\"Cached Row\",\"list_view_items\":\"content\","
                        + "\"view_type\":\"landscape\",\"data\":[{\"id\":1,\"title\":\"Cached video\"}]}]}}");
        // The cached row must show while the answer is held back; after the "not json" answer
        // arrives, the error message appears and the cached row stays.
        withHeldAnswer("/api/v1/home", "not json", () -> {
            open();
            assertTrue(visibleTexts(home).contains("Cached Row"));
        }, () -> assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.somethingWentWrong)))));

        ((com.kh.vbox.ui.homeFragments.homeFragment.view.HomeFragment) homePage()).refreshMasterData();
        assertTrue(waitFor(() -> visibleTexts(home).contains("Top Dramas")));
        assertFalse(visibleTexts(home).contains("Cached Row"));
    }

    @Test
    public void theLandingShowsABannerCarouselAndARowPerSection() {
        open();
        // The default landing gives one banner carousel and four general rows; the Cricket section
        // is not shown for this telco.
        assertEquals(1, sections(PromotionFragment.class).size());
        assertEquals(4, sections(GeneralCategoryFragment.class).size());
        assertTrue(visibleTexts(home).containsAll(List.of("Top Dramas", "Latest Movies", "Video Songs", "Telefilms")));
        assertFalse("Cricket is for Virgin only", visibleTexts(home).contains("Cricket"));
    }

    @Test
    public void bannersAdvanceEveryFourSecondsAndOpenThePlayer() {
        open();
        View promotion = sections(PromotionFragment.class).get(0).getView();
        LinearLayout dots = promotion.findViewById(R.id.indicator);
        // Four banners give four indicator dots. The first dot is selected at start, and the
        // selection moves to the second when the carousel advances.
        assertEquals(4, dots.getChildCount());
        RecyclerView banners = laidOut(promotion.findViewById(R.id.bannerRecycler));
        assertTrue(dots.getChildAt(0).isSelected());
        assertTrue(waitFor(() -> dots.getChildAt(1).isSelected()));

        // The list is laid out again because the carousel has scrolled, and the banner tapped is
        // the first one visible now.
        click(laidOut(banners).findViewHolderForAdapterPosition(((LinearLayoutManager) banners.getLayoutManager()).findFirstVisibleItemPosition()).itemView);
        assertTrue(playerOpened());
    }

    @Test
    public void bannersThatArriveAfterAnEmptyStartShowWithTheirDots() throws Exception {
        StringBuilder cache = new StringBuilder("{\"data\":{\"view_list_project_categories\":[");
        // Five rows with empty data arrays; each row after the first is preceded by a comma, which
        // is chosen by checking whether the last character is still '['.
        for (String type : new String[]{"full_cell", "portrait", "portrait", "square_two_lines", "landscape"}) {
            cache.append(cache.charAt(cache.length() - 1) == '[' ? "" : ",")
                    .append("{\"id\":1,\"label\":\"Row\",\"list_view_items\":\"content\",\"view_type\":\"").append(type).append("\",\"data\":[]}");
        }
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_HOME_CACHE, cache.append("]}}").toString());
        // The Virgin landing is fetched from the server replacement so it can be served later as
        // the held answer.
        String landing = fetch("api/v1/home?page=1&per_page=10&telco=virgin");
        // One-element array so both lambdas can share the view: the first block sets it and the
        // second reads it.
        View[] promotion = new View[1];
        withHeldAnswer("/api/v1/home", landing, () -> {
            open();
            promotion[0] = sections(PromotionFragment.class).get(0).getView();
            // With no banners, the carousel's parent view starts hidden.
            assertEquals(View.GONE, promotion[0].findViewById(R.id.parent).getVisibility());
            // Paused and resumed with no banners, the carousel's timer ticks over an empty list.
            lastController().pause().resume();
            // The condition is never true, so this just waits out the full 4500 limit, past one
            // four-second tick.
            waitFor(() -> false, 4500);
        }, () -> assertTrue(waitFor(() -> ((LinearLayout) promotion[0].findViewById(R.id.indicator)).getChildCount() == 4
                && promotion[0].findViewById(R.id.parent).getVisibility() == View.VISIBLE)));
    }

    @Test
    public void aRowShowsItsTitleAndCellsAndACellOpensThePlayer() {
        open();
        // Index 2 among the general rows is the songs row: 4 cells in 2 columns.
        GeneralCategoryFragment songs = sections(GeneralCategoryFragment.class).get(2);
        RecyclerView row = songs.getView().findViewById(R.id.categoryRecycler);
        assertEquals(4, row.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) row.getLayoutManager()).getSpanCount());
        click(laidOut(row).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(playerOpened());
    }

    @Test
    public void theChannelsRowListsLiveChannelsAndATapPlaysTheStream() {
        open();
        ChannelFragment channels = sections(ChannelFragment.class).get(0);
        RecyclerView list = laidOut(channels.getView().findViewById(R.id.categoryRecycler));
        // Two channels are listed. Tapping the second starts ChannelPlayerActivity instead of
        // opening a player fragment.
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelPlayerActivity.class.getName(), intent.getComponent().getClassName());

        // The activity is built from the very intent Home started, so its player must load the
        // CHANNEL_URL extra and be set to play when ready.
        ChannelPlayerActivity player = Robolectric.buildActivity(ChannelPlayerActivity.class, intent).setup().get();
        PlayerView view = player.findViewById(R.id.player);
        assertNotNull(view.getPlayer());
        assertEquals(intent.getStringExtra("CHANNEL_URL"), view.getPlayer().getMediaSource().getUri().toString());
        assertTrue(view.getPlayer().getPlayWhenReady());
    }

    @Test
    public void withoutAConnectionTheTabSaysSo() {
        // A null answer stands for a lost connection, which gives the no-connection message on the
        // home tab.
        withHeldAnswer("/api/v1/home", null, this::open,
                () -> assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection)))));
    }
}
