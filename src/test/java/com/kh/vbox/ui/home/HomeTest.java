/*
 * Launches the home activity under Robolectric for a stored subscribed user and checks its tabs,
 * continue watching list, side menu, unsubscribe and logout, the subscription recheck, event bus
 * relays and back handling. Each test starts through open or openPaid, which set the home field
 * that nextStarted, tabs and page read, so those helpers work only after one of them. openPaid
 * answers the subscription check as paid while the activity starts; plain open leaves the server's
 * default answer, which brings up the not subscribed dialog.
 */
package com.kh.vbox.ui.home;

import static com.kh.vbox.AppTestSupport.PAID;
import static com.kh.vbox.AppTestSupport.animate;
import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.launch;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.subscribed;
import static com.kh.vbox.AppTestSupport.tab;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The home screen as the app opens it for a subscribed user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by open and read by every helper below; null until a test opens the screen.
     */
    private HomeActivity home;

    private HomeActivity open() {
        // Stores a subscribed user before launch; logout and unsubscribe later expect the stored
        // phone, and after logout the telco service id, to be empty.
        subscribed("966501234567", "7");
        home = launch(HomeActivity.class);
        settle();
        return home;
    }

    private HomeActivity openPaid() {
        withAnswer("/watchit/check_subscription", PAID, () -> {
            open();
            // The second settle lets the check started by the launch be answered while the PAID
            // answer is still in place.
            settle();
        });
        return home;
    }

    private String nextStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Gives the class of an explicitly targeted activity, the action of an implicit one such
        // as the share chooser, or null when nothing was started; each call takes one started
        // intent off the queue.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private TabLayout tabs() {
        return home.findViewById(R.id.tabBar);
    }

    private Fragment page(int position) {
        // Pager page n sits at index n + 1 of the activity's fragments, one fragment coming before
        // the pages; page(3) is index 4.
        return home.getSupportFragmentManager().getFragments().get(position + 1);
    }

    /**
     * A drama video with a duration of 100 and two playback qualities, 240 and 360, built with
     * Gson the way stored JSON is read.
     */
    private static VideoModel video(int id, String title) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\",\"sub_content_type\":\"drama\",\"duration\":\"100\","
                + "\"qualities\":[{\"height\":240,\"url\":\"http://127.0.0.1/a.mp4\"},{\"height\":360,\"url\":\"http://127.0.0.1/b.mp4\"}]}", VideoModel.class);
    }

    @Test
    public void fourTabsChangePagesAndTheLastListsContinueWatching() {
        ContinueWatchingModel watching = new ContinueWatchingModel();
        // Older is appended before Newer, and position 0 is later expected to show Newer, so the
        // list is shown newest first.
        watching.appendNewItem(video(1, "Older"));
        watching.appendNewItem(video(2, "Newer"));
        // Saved under the continue watching key before launch so the fourth page reads it when
        // created.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_CONTINUE_WATCHING, new Gson().toJson(watching));
        openPaid();

        assertEquals(4, tabs().getTabCount());
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        click(tab(home, 3));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = page(3).getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is measured and laid out by hand at 1080 by at most 2000 pixels; without this
        // no view holder exists for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        assertEquals("Newer", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Tapping an entry stacks the player in the page's child manager under the
        // playerScreen-ContinueWatching tag; tapping the same tab again removes it once the main
        // looper has run.
        assertNotNull(page(3).getChildFragmentManager().findFragmentByTag("playerScreen-ContinueWatching"));
        click(tab(home, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page(3).getChildFragmentManager().findFragmentByTag("playerScreen-ContinueWatching"));
    }

    @Test
    public void theSideMenuOpensEachEntry() {
        // The stored app start answer supplies the user name shown in the drawer header.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_APPSTART, "{\"user\":{\"id\":7,\"name\":\"Sara\"}}");
        openPaid();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        click(page(0).getView().findViewById(R.id.sideMenu));
        animate(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Sara", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.unsub).getVisibility());

        // Entries and expected targets are paired by index; the invite entry starts an implicit
        // chooser, so nextStarted gives its action.
        int[] entries = {R.id.lanuage, R.id.setting, R.id.profileImage, R.id.notification, R.id.inviteFriend};
        String[] opens = {LanguageActivity.class.getName(), SettingActivity.class.getName(), ProfileActivity.class.getName(),
                NotificationActivity.class.getName(), Intent.ACTION_CHOOSER};
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            assertEquals(opens[i], nextStarted());
        }
        click(home.findViewById(R.id.navBack));
        animate(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        click(home.findViewById(R.id.logout));
        // Confirming logout must open the subscription screen and clear the stored phone and telco
        // service id to empty strings.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
        assertEquals("", SharedPrefs.getUserPhone(home));
        assertEquals("", SharedPrefs.getTelcoServiceId(home));
    }

    @Test
    public void unsubscribingShowsTheCarriersAnswer() {
        openPaid();
        click(home.findViewById(R.id.unsub));
        // With the server's default answer the carrier's message appears as a toast and the screen
        // stays open.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> "The number is not subscribed".equals(ShadowToast.getTextOfLatestToast())));

        withAnswer("/watchit/unsubscribe", "{\"success\":true,\"message\":\"Unsubscribed\"}", () -> {
            click(home.findViewById(R.id.unsub));
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            // On success the activity finishes, hands over to the subscription screen and clears
            // the stored phone.
            assertTrue(waitFor(() -> home.isFinishing()));
        });
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
        assertEquals("", SharedPrefs.getUserPhone(home));
    }

    @Test
    public void theSubscriptionIsCheckedAgainOnOpening() {
        open();
        // Without the PAID answer, opening shows the not subscribed dialog, whose positive button
        // leads to subscription.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(home.getString(R.string.notSubscribedMessage)));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());

        // Clears the recorded dialogs so that a null latest dialog afterwards means openPaid
        // showed none.
        ShadowAlertDialog.reset();
        openPaid();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void relaysShowMessagesTheTabBarAndChannels() {
        openPaid();
        // The activity relays events posted on the default EventBus: noInternet shows the message,
        // the tab bar events hide or show the bar after a second of looper time, and a channel
        // model starts the channel player with its streaming_url as CHANNEL_URL.
        EventBus.getDefault().post(HomeEnums.noInternet);
        assertTrue(waitFor(() -> visibleTexts(home).contains(home.getString(R.string.no_internet_connection))));
        EventBus.getDefault().post(TabBarEnum.hide);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, tabs().getVisibility());
        EventBus.getDefault().post(TabBarEnum.show);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, tabs().getVisibility());

        ChannelModel channel = new Gson().fromJson("{\"id\":1,\"streaming_url\":\"http://127.0.0.1/live/1.m3u8\"}", ChannelModel.class);
        EventBus.getDefault().post(channel);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/1.m3u8", intent.getStringExtra("CHANNEL_URL"));
    }

    @Test
    public void backClosesTheDrawerThenReturnsToHomeThenLeaves() {
        openPaid();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // Back first closes an open drawer, then from another tab returns to the first, and only
        // on the first tab finishes the activity.
        EventBus.getDefault().post(HomeEnums.sideMenu);
        animate(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.onBackPressed();
        animate(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        click(tab(home, 2));
        home.onBackPressed();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
