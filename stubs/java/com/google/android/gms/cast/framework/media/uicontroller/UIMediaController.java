/* Stand-in for the Google Cast framework (README: stubs/): the served one needs Google Play services' cast module, which no test host has. Only the members the app calls; no device is ever found. */
package com.google.android.gms.cast.framework.media.uicontroller;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the views bound to controllers; with no session it is never active.
 */
public class UIMediaController {
    private final Map<View, UIController> controllers = new HashMap<>();

    public boolean isActive() {
        return false;
    }

    public void bindViewToUIController(View view, UIController controller) {
        controllers.put(view, controller);
    }
}
