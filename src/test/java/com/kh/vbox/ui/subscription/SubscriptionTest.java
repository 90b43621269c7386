/*
 * Robolectric tests for the subscription screen as a new user sees it. Before each test, server()
 * is called and SubscriptionActivity is launched. The helpers pick a region and carrier from the
 * latest bottom sheet dialog, type digits on the screen's own keypad, and poll for a text on the
 * screen or in a showing dialog. Tests cover the region and carrier lists, number limits, the send
 * and check-subscription requests, the PIN countdown and refusal, the subscribed path to Home, the
 * cached home and browse data, and the carrier number lookup. Some tests set Consts or the saved
 * language and then build a fresh activity so the change takes effect.
 */
package com.kh.vbox.ui.subscription;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.launch;
import static com.kh.vbox.AppTestSupport.server;
import static com.kh.vbox.AppTestSupport.visibleTexts;
import static com.kh.vbox.AppTestSupport.settle;
import static com.kh.vbox.AppTestSupport.waitFor;
import static com.kh.vbox.AppTestSupport.withAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.R;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The subscription screen as a new user meets it: regions from Remote Config, the carrier
 * stand-in answering unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private SubscriptionActivity screen;

    @Before
    public void open() {
        // server() is called before the screen launches, ahead of the requests the screen makes on
        // start.
        server();
        screen = launch(SubscriptionActivity.class);
    }

    private <V extends View> V view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private RecyclerView sheetList(int id) {
        // The region and carrier lists live in the most recently shown dialog, which must be
        // showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(id);
    }

    /** Picks Saudi Arabia, then its carrier at the given row. */
    private void chooseRegionAndCarrier(int carrier) {
        click(view(R.id.flagImage));
        // Index 0 of the region list is the +966 region.
        clickItem(sheetList(R.id.countryRecycler), 0);
        click(view(R.id.carrierName));
        clickItem(sheetList(R.id.telcoRecycler), carrier);
    }

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit indexes the button names, e.g. '5' - '0' = 5 gives "five", which is
            // looked up as an id of the app's package; a non-digit would index out of range.
            int id = screen.getResources().getIdentifier(new String[]{"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"}[digit - '0'], "id", screen.getPackageName());
            click(view(id));
        }
    }

    private boolean showsText(String text) {
        // Polls, because errors may appear after asynchronous work, and some appear in a dialog
        // instead of on the screen.
        return waitFor(() -> visibleTexts(screen).contains(text) || dialogShows(text));
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or dismissed latest dialog counts as not showing the text.
        return dialog != null && dialog.isShowing() && visibleTexts(dialog.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void theEnabledRegionsAppearAndAChoiceSetsCodeLimitAndCarriers() {
        // No region is chosen at first, so the code field is empty.
        assertEquals("", text(R.id.countryCode));
        click(view(R.id.flagImage));
        RecyclerView regions = sheetList(R.id.countryRecycler);
        // Two regions are enabled; index 1 sets +965 and offers one carrier.
        assertEquals(2, regions.getAdapter().getItemCount());
        clickItem(regions, 1);
        assertEquals("+965", text(R.id.countryCode));
        click(view(R.id.carrierName));
        assertEquals(1, sheetList(R.id.telcoRecycler).getAdapter().getItemCount());

        click(view(R.id.flagImage));
        clickItem(sheetList(R.id.countryRecycler), 0);
        assertEquals("+966", text(R.id.countryCode));
        type("5012345678");
        // Ten digits typed but nine kept, so the +966 region caps the number at nine digits.
        assertEquals("501234567", text(R.id.phoneNumber));
    }

    @Test
    public void aSingleEnabledRegionIsChosenByItself() {
        // A Consts setting with only one region enabled; the screen is rebuilt because the one
        // from open was created before the change.
        Consts.customSubscription = Consts.subscriptionUpdated;
        screen = org.robolectric.Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertEquals("+966", text(R.id.countryCode));
        // With a single region the dropdown arrow is hidden.
        assertEquals(View.INVISIBLE, view(R.id.flagDropDown).getVisibility());
    }

    @Test
    public void carrierShowsItsNameAndPricePointInTheLanguageAndSavesItsServiceId() {
        chooseRegionAndCarrier(1);
        assertEquals("Zain", text(R.id.carrierName));
        assertEquals("SAR 1.25 per day", text(R.id.pricePoint));
        // Carrier row 1 stores service id 3.
        assertEquals("3", SharedPrefs.getTelcoServiceId(screen));
    }

    @Test
    public void theLanguageListShowsTheScreenAgainInTheChosenLanguage() {
        click(view(R.id.subscriptionLanguage));
        clickItem(view(R.id.languageRecycler), 1);
        // Language row 1 saves ur; the screen is rebuilt so the new language applies.
        assertEquals("ur", SharedPrefs.getString(screen, SharedPrefs.PREF_KEY_LANGUAGE, ""));
        screen = org.robolectric.Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(visibleTexts(screen).contains(screen.getString(R.string.sendPin)));
        assertEquals("پن بھیجیں", screen.getString(R.string.sendPin));
        chooseRegionAndCarrier(1);
        // The price point is shown in the saved language too.
        assertEquals("1.25 ریال یومیہ", text(R.id.pricePoint));
    }

    @Test
    public void sendChecksRegionCarrierAndNumberFirst() {
        // With nothing chosen, send reports the missing region first.
        click(view(R.id.next));
        assertTrue(showsText(screen.getString(R.string.countrySelectionError)));

        click(view(R.id.flagImage));
        clickItem(sheetList(R.id.countryRecycler), 0);
        click(view(R.id.next));
        // With a region but no carrier, send opens the carrier sheet instead of an error.
        assertTrue(sheetList(R.id.telcoRecycler).isShown());

        clickItem(sheetList(R.id.telcoRecycler), 0);
        type("5012");
        click(view(R.id.backspace));
        // Backspace removes the last digit, so 5012 becomes 501.
        assertEquals("501", text(R.id.phoneNumber));
        click(view(R.id.next));
        // Three digits are too short and give the invalid-number error.
        assertTrue(showsText(screen.getString(R.string.invalidNumber)));
    }

    @Test
    public void sendChecksTheSubscriptionThenSendsThePinAndShowsTheCountdown() {
        chooseRegionAndCarrier(0);
        type("501234567");
        click(view(R.id.next));
        assertTrue(waitFor(() -> view(R.id.confirmPinLayout).getVisibility() == View.VISIBLE));
        assertEquals("+966 - 501234567", text(R.id.displayPhoneNumber));
        // The check joins the country code and number into 966501234567 and sends carrier 0's
        // service id 7.
        assertTrue(server().requests().stream().anyMatch(r -> r.startsWith("GET /watchit/check_subscription?msisdn=966501234567&service_id=7")));
        assertTrue(server().requests().stream().anyMatch(r -> r.startsWith("POST /watchit/send_pin")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds the countdown reads 00:2x, so it started near half a minute, and
        // resend stays disabled while it runs.
        assertTrue(text(R.id.textProgressBar).matches("00:2[0-9]"));
        assertTrue(!view(R.id.resendPin).isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Thirty more seconds end the countdown and enable resend.
        assertTrue(view(R.id.resendPin).isEnabled());
        // Tapping the shown number goes back to number entry.
        click(view(R.id.displayPhoneNumber));
        assertEquals(View.VISIBLE, view(R.id.enterPhoneLayout).getVisibility());
    }

    @Test
    public void aRefusedPinShowsTheHelpAndTheServersMessage() {
        chooseRegionAndCarrier(0);
        type("501234567");
        click(view(R.id.next));
        waitFor(() -> view(R.id.confirmPinLayout).getVisibility() == View.VISIBLE);
        click(view(R.id.confirmPin));
        // Confirming an empty PIN gives the PIN error before any request.
        assertTrue(showsText(screen.getString(R.string.pinNumberError)));

        type("1234");
        click(view(R.id.confirmPin));
        // A refused PIN shows the help text and the server's own message, and no phone is saved.
        assertTrue(showsText(screen.getString(R.string.pinHelp)));
        assertTrue(waitFor(() -> visibleTexts(screen).contains("The PIN is not valid")));
        assertEquals("", SharedPrefs.getUserPhone(screen));
    }

    @Test
    public void aSubscribedNumberIsSavedAndTheWelcomeOpensHome() {
        // Test code alone switches the carrier stand-in to paid: this number is already subscribed.
        withAnswer("/watchit/check_subscription", "{\"success\":true,\"response_code\":110}", () -> {
            chooseRegionAndCarrier(0);
            type("501234567");
            click(view(R.id.next));
            // The welcome dialog appears once the paid answer is handled, and the phone is saved
            // before it is confirmed.
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog));
            assertEquals("966501234567", SharedPrefs.getUserPhone(screen));
            // Confirming the welcome dialog starts Home.
            click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        });
    }

    @Test
    public void openingStoresTheHomeAndBrowseCaches() {
        Context app = RuntimeEnvironment.getApplication();
        // Both caches are written by requests made on launch, so the test polls until both are
        // non-empty.
        assertTrue(waitFor(() -> !SharedPrefs.getString(app, SharedPrefs.PREF_KEY_HOME_CACHE, "").isEmpty()
                && !SharedPrefs.getString(app, SharedPrefs.PREF_KEY_BROWSE_CACHE, "").isEmpty()));
        assertTrue(SharedPrefs.getString(app, SharedPrefs.PREF_KEY_HOME_CACHE, "").contains("Top Dramas"));
        assertTrue(SharedPrefs.getString(app, SharedPrefs.PREF_KEY_BROWSE_CACHE, "").contains("New Releases"));
    }

    @Test
    public void headerEnrichmentAsksTheCarrierWhichFindsNoNumber() {
        TelephonyManager telephony = (TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE);
        // Sets the network operator that the screen reads when looking up the number through the
        // carrier.
        shadowOf(telephony).setNetworkOperator("42004");
        click(view(R.id.flagImage));
        clickItem(sheetList(R.id.countryRecycler), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the region choice and a one-second delay, the lookup asks for service 3.
        assertTrue(waitFor(() -> server().requests().stream().anyMatch(r -> r.equals("GET /he/msisdn?service=3"))));
        settle();
        // The carrier matching the operator is chosen by itself, while the number stays empty
        // because the lookup found none.
        assertEquals("Zain", text(R.id.carrierName));
        assertEquals("", text(R.id.phoneNumber));
    }
}
