/*
 * Robolectric tests for the launch path: SplashActivity is built, the main looper is idled past
 * its delays, and the next activity it starts is read. Whether a phone is saved in SharedPrefs
 * decides between subscription and Home, and the last test checks that going to the background
 * mid-fetch does not stop the move on.
 */
package com.kh.vbox.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.splash.view.SplashActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start: the launcher screen sends a new user to subscribe, and a subscribed one home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds and sets up the splash, idles three seconds of looper time so its delayed work runs,
     * and returns the intent it started.
     */
    private Intent started() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutAPhoneTheSplashOpensSubscription() {
        assertEquals(SubscriptionActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withASavedPhoneTheSplashOpensHome() {
        // A saved phone is what routes the splash to Home instead of subscription.
        SharedPrefs.saveUserPhone(RuntimeEnvironment.getApplication(), "966500000000");
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theSplashStillMovesOnWhenTheAppWentToTheBackgroundDuringTheFetch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The fetch starts a second in; its answer comes back on a later turn of the looper.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The splash is paused and stopped while its fetch answer is still queued, and the answer
        // arrives while it is in the background.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Back in the foreground, a further three seconds must still let it start the next screen.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
