package com.kh.vbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests and the start share: the replacement server, and waiting for the app's calls to
 * it, whose answers come back through the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    static {
        // Retrofit hands its answers to the main thread only on a Dalvik VM, as the app expects;
        // Robolectric runs on another VM, so it is named here as the device's would be.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static StubServer server() {
        try {
            return StubServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's own answer to the path and query, as the app would get it. */
    public static String fetch(String path) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(server().baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the body while the server answers the path with the given JSON instead: how a test,
     * and only a test, switches the carrier stand-in to paid.
     */
    public static void withAnswer(String path, String json, Runnable body) {
        server().httpServer().createContext(path, exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        try {
            body.run();
        } finally {
            server().httpServer().removeContext(path);
        }
    }

    /** Runs the body while the server drops every call to the path, as a lost connection would. */
    public static void withoutAnswer(String path, Runnable body) {
        server().httpServer().createContext(path, exchange -> exchange.close());
        try {
            body.run();
        } finally {
            server().httpServer().removeContext(path);
        }
    }

    /**
     * Runs the opening while the server holds its answer to the path, then answers with the JSON,
     * or drops the call when it is null, and runs the check: a message the answer brings shows
     * after the screen is up, not while it opens, where it could come and go unseen.
     */
    public static void withHeldAnswer(String path, String json, Runnable opening, Runnable check) {
        java.util.concurrent.CountDownLatch opened = new java.util.concurrent.CountDownLatch(1);
        server().httpServer().createContext(path, exchange -> {
            try {
                opened.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (json == null) {
                exchange.close();
                return;
            }
            byte[] bytes = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        try {
            opening.run();
            opened.countDown();
            check.run();
        } finally {
            server().httpServer().removeContext(path);
        }
    }

    /** The carrier's answer for a paid subscription: only test code gives it. */
    public static final String PAID = "{\"success\":true,\"response_code\":110}";

    /** Opens Home for a subscribed user whose subscription the carrier confirms as paid. */
    public static com.kh.vbox.ui.home.view.HomeActivity openPaidHome() {
        subscribed("966501234567", "3");
        withAnswer("/watchit/check_subscription", PAID, () -> {
            launch(com.kh.vbox.ui.home.view.HomeActivity.class);
            settle();
        });
        return (com.kh.vbox.ui.home.view.HomeActivity) lastLaunched();
    }

    /** The view of Home's tab at the given position, which takes the taps. */
    public static View tab(com.kh.vbox.ui.home.view.HomeActivity home, int position) {
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabBar);
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }

    /** Saves a phone as the app does after subscribing, so that it opens Home. */
    public static void subscribed(String phone, String serviceId) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.kh.vbox.utils.SharedPrefs.saveUserPhone(app, phone);
        com.kh.vbox.utils.SharedPrefs.saveTelcoServiceId(app, serviceId);
    }

    /**
     * Runs the main looper until the app's calls to the server have settled: no new request for
     * 300 ms.
     */
    public static void settle() {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server().requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds, for fifteen seconds at
     * most: a message queued behind another shows only once that one has gone.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 15000);
    }

    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife's click listeners ignore every
     * click until the looper has run once after the last one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a second of animations run: the screen is drawn frame by frame, as a device would, since
     * drawer and scroller animations move only while drawn.
     */
    public static void animate(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            decor.draw(canvas);
        }
    }

    /** Lays the list out where it stands, for lists in dialogs and sheets, then taps the row. */
    public static void clickItem(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Starts the app as its launcher does, and gives the screen the splash opens. */
    public static <T extends Activity> T launch(Class<T> expected) {
        server();
        freshProcess();
        Activity splash = org.robolectric.Robolectric.buildActivity(com.kh.vbox.ui.splash.view.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        lastController = org.robolectric.Robolectric.buildActivity(expected, next).setup().visible();
        return expected.cast(lastController.get());
    }

    private static org.robolectric.android.controller.ActivityController<? extends Activity> lastController;

    /**
     * The app's static state as a new process has it: Robolectric resets Android's own state
     * between tests, not the app's.
     */
    private static void freshProcess() {
        com.kh.vbox.utils.Consts.isViewLandScape = false;
        com.kh.vbox.utils.Consts.isLanguageChanged = false;
        com.kh.vbox.utils.Consts.allowChromeCastHandleCallback = true;
        com.kh.vbox.utils.Consts.customSubscription = com.kh.vbox.utils.Consts.subscriptionUpdated;
        // Screens of earlier tests are never destroyed: drop the singletons that still hold them.
        resetStatic("org.greenrobot.eventbus.EventBus", "defaultInstance");
        resetStatic("com.google.android.material.snackbar.SnackbarManager", "snackbarManager");
        resetStatic("com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadQueue", "instance");
        com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadService.serviceState = false;
    }

    private static void resetStatic(String type, String field) {
        try {
            java.lang.reflect.Field singleton = Class.forName(type).getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The controller of the screen launch() last opened, to change its configuration. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> lastController() {
        return (org.robolectric.android.controller.ActivityController<T>) lastController;
    }

    public static Activity lastLaunched() {
        return lastController.get();
    }

    /** The texts the user sees on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
