/*
 * Drives the messaging service with push intents under Robolectric and reads the notifications it
 * posts, then walks the subscription screen to a sent PIN and checks what the server and the
 * analytics log receive. Each message is a separate service that is built, created and started
 * with its own start id. Notifications accumulate in the one NotificationManager read through its
 * shadow, so later checks count on what earlier messages posted.
 */
package com.kh.vbox.fcm;

import static com.kh.vbox.AppTestSupport.click;
import static com.kh.vbox.AppTestSupport.clickItem;
import static com.kh.vbox.AppTestSupport.launch;
import static com.kh.vbox.AppTestSupport.server;
import static com.kh.vbox.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.R;
import com.kh.vbox.ui.splash.view.SplashActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Push messages delivered to the app's messaging service, and the attribution of a sent PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndAttributionTest {

    /**
     * Extras come as alternating key and value strings; an odd count makes the last key read past
     * the array end and throw ArrayIndexOutOfBoundsException.
     */
    private static Intent message(String... keysAndValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    @Test
    public void aDataMessageShowsItsNotificationAndAnEmptyOneShowsNothing() {
        // The server is reached before the first message; its base URL later gives the thumbnail
        // address.
        server();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Robolectric.buildService(MyFirebaseMessagingService.class, message()).create().startCommand(0, 1);
        // A message with no extras: the wait's result is ignored and runs out after the 1000
        // limit, and the assertion after it proves nothing was posted in that time.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 1000);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // Title, video id and thumbnail are enough for a notification built from the small and
        // expanded drama layouts that opens the splash screen.
        Robolectric.buildService(MyFirebaseMessagingService.class, message("title", "New episode", "video_id", "101",
                "thumb", server().baseUrl() + "images/video-101.png")).create().startCommand(0, 2);
        assertTrue(waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification notification = shown.get(0);
        assertEquals(R.layout.notification_drama_small, notification.contentView.getLayoutId());
        assertEquals(R.layout.notification_drama, notification.bigContentView.getLayoutId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

        // A later message keeps the earlier notification opening its own video.
        Robolectric.buildService(MyFirebaseMessagingService.class, message("title", "Next episode", "video_id", "102",
                "thumb", server().baseUrl() + "images/video-101.png")).create().startCommand(0, 3);
        // Two notifications must coexist, and the first one's pending intent must still carry
        // video 101, so the second message must not replace the first intent's extras.
        assertTrue(waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2));
        // The extra is read as a parcelable and compared through its string form.
        assertEquals("101", shadowOf(notification.contentIntent).getSavedIntent().getParcelableExtra("video_id").toString());
    }

    @Test
    public void theStartSubscribesTheTopicAndASentPinReachesTheAttributionStandIn() {
        // Launching the subscription screen subscribes to the messaging topic, which is seen only
        // in the FirebaseMessaging log.
        SubscriptionActivity screen = launch(SubscriptionActivity.class);
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.equals("subscribed to vbox_2019_topic_and")));
        // Picks the first country and the first carrier from their dialogs, then taps the nine
        // digits 501234567 before sending.
        click(screen.findViewById(R.id.flagImage));
        clickItem(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.countryRecycler), 0);
        click(screen.findViewById(R.id.carrierName));
        clickItem(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.telcoRecycler), 0);
        for (int id : new int[]{R.id.five, R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven}) {
            click(screen.findViewById(id));
        }
        click(screen.findViewById(R.id.next));
        // The PIN request must reach the server as a send_pin attribution event and be logged to
        // analytics with a number ending in the typed digits.
        assertTrue(waitFor(() -> server().attributions().stream().anyMatch(a -> "send_pin".equals(a.get("event")))));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("sendPin ") && l.msg.contains("966501234567")));
    }
}
