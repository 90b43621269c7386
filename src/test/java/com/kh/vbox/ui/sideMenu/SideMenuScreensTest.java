/*
 * Robolectric tests for the screens reached from Home's side menu: language, settings, profile and
 * notifications. fromMenu opens a paid Home, clicks a menu entry, checks that the started intent
 * targets the expected activity, and then builds that activity from the same intent, because
 * Robolectric records the start without launching it. Results are checked through SharedPrefs,
 * static flags in Consts, log output, toasts, dialogs and the requests the AppTestSupport server
 * records. Several flows hold, drop or replace a server answer through withHeldAnswer and
 * withoutAnswer to reach the error texts.
 */
package com.kh.vbox.ui.sideMenu;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.openPaidHome;
import static com.kh.vbox.AppTestSupport.server;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withHeldAnswer;
import static com.kh.vbox.AppTestSupport.withoutAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The side menu's screens, each opened from Home's side menu as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuScreensTest {

    /**
     * The Home that fromMenu opened; the language test pauses and resumes it to see it react.
     */
    private HomeActivity home;

    private <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        home = openPaidHome();
        click(home.findViewById(entry));
        // getNextStartedActivity consumes the recorded intent, so each test reads it once.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the screen the same extras the menu sent.
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return opened;
    }

    @Test
    public void aLanguageChoiceIsSavedAndHomeShowsInIt() {
        LanguageActivity language = fromMenu(R.id.lanuage, LanguageActivity.class);
        TextView english = language.findViewById(R.id.english);
        // The current language's entry is shown in the theme colour.
        assertEquals(language.getColor(R.color.appLightThemeColor), english.getCurrentTextColor());
        click(language.findViewById(R.id.arabic));
        // Choosing a language closes the language screen at once.
        assertTrue(language.isFinishing());
        assertEquals("ar", SharedPrefs.getString(language, SharedPrefs.PREF_KEY_LANGUAGE, ""));

        // Pausing and resuming Home after the change makes it start a fresh HomeActivity, which
        // the test builds to see the new language.
        home.onPause();
        home.onResume();
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        HomeActivity arabic = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        // The fresh Home shows its home tab label in Arabic.
        assertEquals("الرئيسية", ((TextView) arabic.findViewById(R.id.home)).getText().toString());

        // Back to English: the Arabic flag goes with it.
        LanguageActivity toEnglish = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        click(toEnglish.findViewById(R.id.english));
        // The language flags are static in Consts, so they carry across activities in the same
        // test.
        assertTrue(Consts.isLanguageEnglish);
        assertFalse(Consts.isLanguageArabic);
    }

    @Test
    public void backWithoutAChoiceChangesNothing() {
        LanguageActivity language = fromMenu(R.id.lanuage, LanguageActivity.class);
        click(language.findViewById(R.id.back));
        // Passing en as the default means the check holds whether the key is missing or was saved
        // as en.
        assertEquals("en", SharedPrefs.getString(language, SharedPrefs.PREF_KEY_LANGUAGE, "en"));
        // With no choice made, the changed flag stays false.
        assertFalse(Consts.isLanguageChanged);
    }

    @Test
    public void settingsSwitchTheTopicAndClearTheWatchHistoryHereAndOnTheServer() {
        // Seeds one continue-watching entry so clearing the history has something to remove.
        ContinueWatchingModel watching = new ContinueWatchingModel();
        watching.appendNewItem(new Gson().fromJson("{\"id\":101}", VideoModel.class));
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_CONTINUE_WATCHING, new Gson().toJson(watching));
        SettingActivity settings = fromMenu(R.id.setting, SettingActivity.class);
        SwitchCompat notifications = settings.findViewById(R.id.notificationSwitch);
        // The switch starts on, matching the default of true.
        assertTrue(notifications.isChecked());
        click(notifications);
        // The default of true means a false result can only come from a stored false.
        assertFalse(SharedPrefs.getBoolean(settings, SharedPrefs.PREF_KEY_NOTIFICATION, true));
        // Turning notifications off unsubscribes from the topic, which the test sees in the
        // FirebaseMessaging log.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.equals("unsubscribed from vbox_2019_topic_and")));

        click(settings.findViewById(R.id.clearWatchHistory));
        // Clearing asks for confirmation first, so the dialog's positive button is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositive));
        // Locally the list is emptied, not removed, leaving an empty arrayList in the saved JSON.
        assertTrue(SharedPrefs.getString(settings, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, "").contains("\"arrayList\":[]"));
        // The server delete is asynchronous and is keyed by the device's udid, so the test polls
        // for it.
        assertTrue(waitFor(() -> server().continueWatchingDeletes().contains(settings.getUdid())));

        click(settings.findViewById(R.id.termPrivacy));
        Intent link = shadowOf(settings).getNextStartedActivity();
        // The terms-and-privacy entry opens its link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/privacy", link.getDataString());
        click(settings.findViewById(R.id.back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theProfileShowsTheSavedUserAndSavesChangesThroughTheServer() throws Exception {
        // The profile reads the user from the app-start JSON; user id 7 there is the id in the
        // profile save path below.
        SharedPrefs.save(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_APPSTART,
                "{\"user\":{\"id\":7,\"name\":\"Sara\",\"email\":\"sara@example.com\",\"phone\":\"966501234567\"}}");
        ProfileActivity profile = fromMenu(R.id.profileImage, ProfileActivity.class);
        EditText name = profile.findViewById(R.id.name);
        EditText email = profile.findViewById(R.id.email);
        assertEquals("Sara", name.getText().toString());
        assertEquals("sara@example.com", email.getText().toString());
        assertEquals("966501234567", ((TextView) profile.findViewById(R.id.msisdn)).getText().toString());

        // The picker replacement is handed the image the user picks.
        File picked = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8x8 PNG is written so that a real, decodable image file exists to pick.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(profile.findViewById(R.id.profileEdit));
        // The edit button starts the picker for a result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The image_uri extra on the captured intent is what the picker activity returns.
        pick.putExtra("image_uri", Uri.fromFile(picked));
        Activity picker = Robolectric.buildActivity(in.mayanknagwanshi.imagepicker.ImageSelectActivity.class, pick).setup().get();
        // The picker's result code and intent are fed back to the profile as its activity result.
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(((ImageView) profile.findViewById(R.id.profileImage)).getDrawable() instanceof BitmapDrawable);

        // A two-letter name is rejected before any request is sent.
        name.setText("Al");
        click(profile.findViewById(R.id.saveProfile));
        assertTrue(waitFor(() -> visibleTexts(profile).contains(profile.getString(R.string.enterValidName))));
        name.setText("Aliya");
        // A name that passes with an invalid email gives the email error.
        email.setText("not an email");
        click(profile.findViewById(R.id.saveProfile));
        assertTrue(waitFor(() -> visibleTexts(profile).contains(profile.getString(R.string.enterValidEmail))));

        email.setText("aliya@example.com");
        click(profile.findViewById(R.id.saveProfile));
        // Valid input is posted to the server; the toast appears only after the answer, hence the
        // poll.
        assertTrue(waitFor(() -> profile.getString(R.string.profileSaveMessage).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Aliya", name.getText().toString());
        // The saved app-start JSON is updated with the new email.
        assertTrue(SharedPrefs.getString(profile, SharedPrefs.PREF_KEY_APPSTART, "").contains("aliya@example.com"));
        assertTrue(server().requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/users/7/profile")));

        // With the profile answer dropped, saving shows the no-connection text.
        withoutAnswer("/api/v1/users/7/profile", () -> {
            click(profile.findViewById(R.id.saveProfile));
            assertTrue(waitFor(() -> visibleTexts(profile).contains(profile.getString(R.string.no_internet_connection))));
        });
    }

    @Test
    public void notificationsListTheirVideosAndARowPlaysIt() {
        NotificationActivity notifications = fromMenu(R.id.notification, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.recyclerView);
        // The notifications list shows two entries, one of them a movie labelled with the movie
        // string.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(visibleTexts(notifications).contains("Love Story Episode 1"));
        assertTrue(visibleTexts(notifications).contains(notifications.getString(R.string.movie)));
        clickItem(list, 1);
        settle();
        // Row 1 opens the player in the notification activity under the playerScreen-Notification
        // tag.
        assertNotNull(notifications.getSupportFragmentManager().findFragmentByTag("playerScreen-Notification"));
    }

    @Test
    public void notificationsSayWhenTheAnswerIsBadOrTheConnectionLost() {
        // A one-slot array lets the lambdas replace and read the screen, as both runs open a new
        // one.
        NotificationActivity[] notifications = new NotificationActivity[1];
        // An answer with status 0 counts as a failure and shows the generic error.
        withHeldAnswer("/api/v1/notifications", "{\"status\":0}", () -> notifications[0] = fromMenu(R.id.notification, NotificationActivity.class),
                () -> assertTrue(waitFor(() -> visibleTexts(notifications[0]).contains(notifications[0].getString(R.string.somethingWentWrong)))));
        // A null answer is treated as lost connection and shows the no-connection text.
        withHeldAnswer("/api/v1/notifications", null, () -> notifications[0] = fromMenu(R.id.notification, NotificationActivity.class),
                () -> assertTrue(waitFor(() -> visibleTexts(notifications[0]).contains(notifications[0].getString(R.string.no_internet_connection)))));
    }
}
