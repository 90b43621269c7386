/*
 * Both sizes come from the default display's metrics, read again on each call. They are in pixels
 * and follow the current rotation.
 */
package com.kh.vbox.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayScreen {

    public static int getWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
