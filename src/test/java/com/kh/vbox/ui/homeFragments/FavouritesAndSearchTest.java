/*
 * Robolectric tests that drive Home's favourites page through the AppTestSupport helpers: open()
 * builds Home with openPaidHome, taps tab 1 and settles, and every other helper reaches views
 * through the fragment at index 2 of the activity's fragment list. Favourites are written to
 * SharedPrefs by favour() before open(), so the page reads them when it is built. The search and
 * player screens are found by tag in the favourites fragment's child fragment manager. Two tests
 * change the search endpoint's answer with withoutAnswer or withAnswer to reach the error
 * messages.
 */
package com.kh.vbox.ui.homeFragments;

import static com.kh.vbox.AppTestSupport.animate;
import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.server;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.tab;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withAnswer;
import static com.kh.vbox.AppTestSupport.withoutAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adroitandroid.chipcloud.ChipCloud;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The favourites tab, the second page of Home, and search opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndSearchTest {

    /**
     * Set only by open(), so every test calls open() before it uses any other helper that reads
     * it.
     */
    private HomeActivity home;

    private Fragment favourites() {
        // Index 2 is taken as the favourites page, so this depends on the order in which Home adds
        // its fragments; adding one ahead of it would shift the index.
        return home.getSupportFragmentManager().getFragments().get(2);
    }

    private void open() {
        home = openPaidHome();
        click(tab(home, 1));
        settle();
    }

    /**
     * The json argument holds one or more video objects separated by ';'. Each is parsed into a
     * VideoModel and appended in order, and the whole model then replaces whatever was stored
     * under PREF_KEY_FAVOURITES. A ';' inside a string value would split an object in two.
     */
    private static void favour(String json) {
        FavouritesModel favourites = new FavouritesModel();
        for (String video : json.split(";")) {
            favourites.appendNewItem(new Gson().fromJson(video, VideoModel.class));
        }
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_FAVOURITES, new Gson().toJson(favourites));
    }

    private RecyclerView page(int position) {
        // The pager's child at the given index is taken as that tab's page, which relies on child
        // order following tab order.
        ViewPager pager = favourites().getView().findViewById(R.id.viewPager);
        return ((ViewGroup) pager.getChildAt(position)).findViewById(R.id.recyclerView);
    }

    private Fragment search() {
        // The search screen is a child of the favourites fragment, so it is null until the search
        // icon is tapped and again once search closes.
        return favourites().getChildFragmentManager().findFragmentByTag("SearchScreen-Favourite");
    }

    @Test
    public void aPagePerFavouritesTabEachWithItsFavouritesInItsGrid() {
        // One drama and one movie are stored, so the dramas page holds exactly 1 cell and page 2
        // has none, which shows its noItem view.
        favour("{\"id\":101,\"title\":\"Love Story Episode 1\",\"sub_content_type\":\"drama\"};"
                + "{\"id\":201,\"title\":\"The Long Road\",\"sub_content_type\":\"movie\"}");
        open();
        TabLayout tabs = favourites().getView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(home.getString(R.string.dramas), tabs.getTabAt(0).getText().toString());
        assertEquals(home.getString(R.string.videoSongs), tabs.getTabAt(3).getText().toString());
        assertEquals(1, page(0).getAdapter().getItemCount());
        // Page 0 uses 2 columns and page 1 uses 3, so the grid width differs per tab.
        assertEquals(2, ((GridLayoutManager) page(0).getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) page(1).getLayoutManager()).getSpanCount());
        // noItem is looked up through the recycler's parent, which means it is a sibling of the
        // grid on the same page.
        assertEquals(View.VISIBLE, ((ViewGroup) page(2).getParent()).findViewById(R.id.noItem).getVisibility());
    }

    @Test
    public void aCellPlaysInTheTabAndTheListRefreshesOnBack() {
        // The duration and a single 240-high quality give the player a playable item, so tapping
        // the cell opens the player screen.
        favour("{\"id\":101,\"title\":\"Love Story Episode 1\",\"sub_content_type\":\"drama\",\"duration\":\"2580\","
                + "\"qualities\":[{\"height\":240,\"url\":\"http://127.0.0.1/a.mp4\"}]}");
        open();
        clickItem(page(0), 0);
        settle();
        Fragment player = favourites().getChildFragmentManager().findFragmentByTag("playerScreen-Favourite");
        assertNotNull(player);
        // Tapping the favourite button inside the player removes the item, which is why the dramas
        // page is empty (0 cells) after going back.
        click(player.getChildFragmentManager().findFragmentByTag("Player-relatedContent").getView().findViewById(R.id.favourite));
        home.onBackPressed();
        settle();
        assertNull(favourites().getChildFragmentManager().findFragmentByTag("playerScreen-Favourite"));
        assertEquals(0, page(0).getAdapter().getItemCount());

        click(favourites().getView().findViewById(R.id.sideMenu));
        // animate(home) is called before the check, so the drawer state is read after the opening
        // animation.
        animate(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void searchShowsTheSuggestionsAndAChipFindsResultsThatPlay() {
        open();
        click(favourites().getView().findViewById(R.id.searchIcon));
        settle();
        ChipCloud chips = search().getView().findViewById(R.id.suggestions);
        // Four suggestion chips are shown, and the tags are also cached in SharedPrefs; "Cricket"
        // is one of them.
        assertEquals(4, chips.getChildCount());
        assertTrue(SharedPrefs.getString(home, SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE, "").contains("Cricket"));

        // Tapping the first chip runs the search for it. The results have two pages, Dramas and
        // Video Songs, in that order.
        click(chips.getChildAt(0));
        settle();
        ViewPager results = search().getView().findViewById(R.id.viewPager);
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("Dramas", results.getAdapter().getPageTitle(0).toString());
        assertEquals("Video Songs", results.getAdapter().getPageTitle(1).toString());
        // The first result page's root view is itself the RecyclerView, so it is cast directly.
        RecyclerView dramas = (RecyclerView) search().getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(2, dramas.getAdapter().getItemCount());
        clickItem(dramas, 1);
        // The player opens under the favourites fragment's tag, not under search's own child
        // manager.
        assertTrue(waitFor(() -> favourites().getChildFragmentManager().findFragmentByTag("playerScreen-Favourite") != null));
    }

    @Test
    public void doneSearchesANewQueryABlankOneIsRefusedAndClearGoesBack() {
        open();
        click(favourites().getView().findViewById(R.id.searchIcon));
        settle();
        EditText query = search().getView().findViewById(R.id.searchText);
        // A query of spaces only is refused with the validQuery message instead of being sent.
        query.setText("   ");
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.validQuery))));

        query.setText("night");
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        ViewPager results = search().getView().findViewById(R.id.viewPager);
        assertEquals("Movies", results.getAdapter().getPageTitle(0).toString());
        // The request log shows that the typed text reaches /api/v1/search as the query parameter.
        assertTrue(server().requests().stream().anyMatch(r -> r.contains("/api/v1/search?") && r.contains("query=night")));

        // The first tap on clear only empties the text, and the second tap closes the search
        // screen.
        click(search().getView().findViewById(R.id.clearSearch));
        assertEquals("", query.getText().toString());
        click(search().getView().findViewById(R.id.clearSearch));
        settle();
        assertNull(search());
    }

    @Test
    public void searchSaysWhenTheConnectionIsLostOrTheAnswerIsBad() {
        open();
        click(favourites().getView().findViewById(R.id.searchIcon));
        settle();
        EditText query = search().getView().findViewById(R.id.searchText);
        // With no answer from the search endpoint, the connection-lost message is shown.
        withoutAnswer("/api/v1/search", () -> {
            query.setText("love");
            query.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection))));
        });
        // The suggestions come back, and the same text can be searched again.
        assertEquals(View.VISIBLE, search().getView().findViewById(R.id.suggestionPageLayout).getVisibility());
        // The text is still "love" from inside the block, so this repeats that same search with a
        // working server.
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(View.VISIBLE, search().getView().findViewById(R.id.searchPagerLayout).getVisibility());
        assertTrue(((ViewPager) search().getView().findViewById(R.id.viewPager)).getAdapter().getCount() > 0);
        // A body that is not JSON gives the generic error message rather than the connection
        // message.
        withAnswer("/api/v1/search", "not json", () -> {
            query.setText("song");
            query.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.somethingWentWrong))));
        });
    }
}
