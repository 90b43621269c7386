/* Stand-in for the Chartboost ad SDK (README: stubs/): ads are not rebuilt, so it takes the lifecycle calls and shows nothing. */
package com.chartboost.sdk;

import android.app.Activity;

public final class Chartboost {
    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /** No ad is ever showing, so back is never consumed. */
    public static boolean onBackPressed() {
        return false;
    }
}
