/*
 * Opens a paid home screen, switches to the browse page and checks its category list, category
 * detail, new releases, search and shortcut buttons against the test server, including held,
 * dropped and delayed answers. browse reads the page from the activity's fragments, and stacked
 * searches its child fragment manager, where the detail, new releases, search and player screens
 * are pushed and back removes them. The late page test installs its own handler on the server's
 * HTTP server, orders requests and answers with three latches, and removes the handler in finally.
 */
package com.kh.vbox.ui.homeFragments;

import static com.kh.vbox.AppTestSupport.animate;
import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.fetch;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.tab;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withHeldAnswer;
import static com.kh.vbox.AppTestSupport.withoutAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kh.vbox.R;
import com.kh.vbox.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.newReleases.view.NewReleasesFragment;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.ui.search.view.SearchFragment;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The browse tab, the third page of Home.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Set by open or openWhileHeld; every helper reads the screen through it.
     */
    private HomeActivity home;

    private Fragment browse() {
        // Index 3 of the activity's fragments is the browse page, pager position 2, one index past
        // its position.
        return home.getSupportFragmentManager().getFragments().get(3);
    }

    private void open() {
        home = openPaidHome();
        click(tab(home, 2));
        settle();
    }

    private RecyclerView categories() {
        return browse().getView().findViewById(R.id.categoryRecycler);
    }

    private Fragment stacked(Class<? extends Fragment> type) {
        // Returns the first child of the browse page that is an instance of the type, or null when
        // none is stacked, which the back checks use to prove a screen was removed.
        for (Fragment fragment : browse().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private boolean playerOpened() {
        // Players opened from the detail and new releases screens are both found on the browse
        // page's child manager under the playerScreen-Browse tag.
        return waitFor(() -> browse().getChildFragmentManager().findFragmentByTag("playerScreen-Browse") != null);
    }

    /**
     * Opens Home and the browse tab while the server holds its answer to the categories, then
     * answers with the given JSON, or drops the call when it is null.
     */
    private void openWhileHeld(String answer, Runnable check) {
        // The tab is clicked inside the held span, so the categories request is made while its
        // answer is still held.
        withHeldAnswer("/api/v1/categories", answer, () -> {
            home = openPaidHome();
            click(tab(home, 2));
        }, check);
    }

    @Test
    public void theCachedCategoriesShowFirstAndABadAnswerSaysSoOnTheVisibleTab() {
        // One category is cached before launch so it can show before the server answers.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_BROWSE_CACHE,
                "{\"status\":1,\"view_lists\":[{\"id\":1,\"name\":\"Cached\",\"img_url\":\"ADD\",\"menu_item\":true,\"is_new_release\":false}]}");
        // A status 0 answer must show the something went wrong text on the visible tab while the
        // cached list stays at one item, its cell using the blurred background drawable.
        openWhileHeld("{\"status\":0}", () -> assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.somethingWentWrong)))));
        assertEquals(1, categories().getAdapter().getItemCount());
        ImageView cached = categories().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.backgroundImage);
        assertEquals(R.drawable.blurred_background, shadowOf(cached.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theServersMenuItemsAreListedWithTheirNames() {
        open();
        // The test server's categories answer lists four menu items, shown by name.
        assertEquals(4, categories().getAdapter().getItemCount());
        assertTrue(visibleTexts(home).containsAll(java.util.List.of("Dramas", "Movies", "Video Songs", "Telefilms")));
    }

    @Test
    public void withoutAConnectionTheVisibleTabSaysSo() {
        // A null answer drops the call, which the page reports as no internet connection.
        openWhileHeld(null, () -> assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection)))));
    }

    @Test
    public void aCategoryOpensItsSectionsWhoseCellsPlayAndBackClosesIt() {
        open();
        // The first category opens a detail screen titled Dramas whose sections are child
        // fragments of the detail; index 1 is taken as the row whose first cell is tapped.
        clickItem(categories(), 0);
        settle();
        CategoryDetailFragment detail = (CategoryDetailFragment) stacked(CategoryDetailFragment.class);
        assertEquals("Dramas", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
        assertTrue(visibleTexts(home).containsAll(java.util.List.of("Top Dramas", "All Episodes")));
        RecyclerView row = detail.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.categoryRecycler);
        clickItem(row, 0);
        assertTrue(playerOpened());

        // The first back closes the player and the second closes the detail screen.
        home.onBackPressed();
        settle();
        home.onBackPressed();
        settle();
        assertNull(stacked(CategoryDetailFragment.class));
    }

    @Test
    public void aCategoryLoadsAgainWhenTheConnectionReturns() {
        open();
        // Only the sections call is left unanswered, so the category list still works and the
        // detail screen reports no connection.
        withoutAnswer("/api/v1/categories/sections", () -> {
            clickItem(categories(), 1);
            assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection))));
        });
        // A connectivity broadcast with EXTRA_NO_CONNECTIVITY false counts as the connection
        // returning, and the open detail screen loads its sections again.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // The home tab lists "Latest Movies" too: the detail screen's own sections are awaited.
        CategoryDetailFragment detail = (CategoryDetailFragment) stacked(CategoryDetailFragment.class);
        assertTrue(waitFor(() -> !detail.getChildFragmentManager().getFragments().isEmpty()
                && visibleTexts(detail.getView()).contains("Latest Movies")));
    }

    @Test
    public void newReleasesLeftAfterAFailedLoadNoLongerReloadWhenTheConnectionReturns() {
        open();
        withoutAnswer("/api/v1/new_releases/names", () -> {
            click(browse().getView().findViewById(R.id.newRelease));
            assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection))));
        });
        home.onBackPressed();
        settle();
        assertNull(stacked(NewReleasesFragment.class));
        // Requests for the new release names are counted once the screen has been closed; the same
        // count after the broadcast shows the removed screen no longer reacts to the connection
        // returning.
        long asked = server().requests().stream().filter(r -> r.contains("new_releases/names")).count();
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        settle();
        assertEquals(asked, server().requests().stream().filter(r -> r.contains("new_releases/names")).count());
    }

    @Test
    public void newReleasesPageTheirContentAndSwitchCategory() {
        open();
        click(browse().getView().findViewById(R.id.newRelease));
        settle();
        NewReleasesFragment releases = (NewReleasesFragment) stacked(NewReleasesFragment.class);
        View page = releases.getView();
        // This Week is the first new release category; its first page request must ask for id 61,
        // page 1 and 13 per page while the grid shows 12 items.
        assertEquals("This Week", ((TextView) page.findViewById(R.id.categorySelection)).getText().toString());
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertTrue(server().requests().stream().anyMatch(r -> r.contains("new_release_id=61&page=1&per_page=13")));
        // The page's image view opens the player.
        click(page.findViewById(R.id.image));
        assertTrue(playerOpened());
        home.onBackPressed();
        settle();

        click(page.findViewById(R.id.categorySelection));
        // The second entry of the category dialog switches to Movies, whose answer holds three
        // items.
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1);
        settle();
        assertEquals("Movies", ((TextView) page.findViewById(R.id.categorySelection)).getText().toString());
        assertEquals(3, grid.getAdapter().getItemCount());

        home.onBackPressed();
        settle();
        assertNull(stacked(NewReleasesFragment.class));
    }

    @Test
    public void aLatePageOfTheFormerCategoryStaysOutOfTheNewOne() throws Exception {
        // Both answers are fetched from the server before its handler is replaced, so the
        // replacement can serve them.
        String latePage = fetch("api/v1/new_releases/content?new_release_id=61&page=2&per_page=12&telco=virgin");
        String movies = fetch("api/v1/new_releases/content?new_release_id=62&page=1&per_page=13&telco=virgin");
        // asked is released when the late request for category 61 arrives, switched once Movies
        // shows, and answered after that late response is written.
        java.util.concurrent.CountDownLatch switched = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch asked = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        open();
        click(browse().getView().findViewById(R.id.newRelease));
        settle();
        View page = stacked(NewReleasesFragment.class).getView();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        server().httpServer().createContext("/api/v1/new_releases/content", exchange -> {
            // Requests for category 61 are held until the switch or ten seconds pass; any other
            // request is answered at once with the Movies page, whatever its parameters.
            boolean late = exchange.getRequestURI().getQuery().contains("new_release_id=61");
            try {
                if (late) {
                    asked.countDown();
                    switched.await(10, java.util.concurrent.TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the response is still sent.
                Thread.currentThread().interrupt();
            }
            byte[] bytes = (late ? latePage : movies).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Counted down only after the exchange is closed, so a finished wait on answered means
            // the late page has been delivered to the app.
            if (late) answered.countDown();
        });
        try {
            // Scrolled to the end, the grid asks for This Week's next page; Movies is picked before it comes.
            grid.scrollToPosition(11);
            animate(home);
            // The late request must reach the handler before Movies is picked, which fixes the
            // order of the two answers.
            assertTrue(asked.await(10, java.util.concurrent.TimeUnit.SECONDS));
            click(page.findViewById(R.id.categorySelection));
            clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1);
            // Movies must show its three items while the This Week page is still held.
            assertTrue(waitFor(() -> "Movies".equals(((TextView) page.findViewById(R.id.categorySelection)).getText().toString())
                    && grid.getAdapter().getItemCount() == 3));
            switched.countDown();
            assertTrue(answered.await(10, java.util.concurrent.TimeUnit.SECONDS));
            settle();
            // After the late This Week page is delivered and settled the grid still holds three
            // items, so a page answered for the former category is not added.
            assertEquals(3, grid.getAdapter().getItemCount());
        } finally {
            // Removing the handler in finally keeps it off the server even when an assertion
            // fails.
            server().httpServer().removeContext("/api/v1/new_releases/content");
        }
    }

    /**
     * Delegates to the support accessor so the late page test can reach the server's requests and
     * its HTTP server.
     */
    private static stubserver.StubServer server() {
        return com.kh.vbox.AppTestSupport.server();
    }

    @Test
    public void theButtonsOpenTheirScreens() {
        open();
        View page = browse().getView();
        click(page.findViewById(R.id.downloads));
        // Downloads and language start activities; search stacks a fragment on the browse page,
        // which back removes before the next button is tried.
        assertEquals(DownloadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.language));
        assertEquals(LanguageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.searchIcon));
        assertNotNull(stacked(SearchFragment.class));
        home.onBackPressed();
        settle();
        click(page.findViewById(R.id.continueWatching));
        // Continue watching moves the pager to page 3, whose own side menu button, at fragment
        // index 4, opens the drawer.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        click(home.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.sideMenu));
        animate(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START));
    }
}
