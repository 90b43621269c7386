/* Stand-in for the Google Cast framework (README: stubs/): the served one needs Google Play services' cast module, which no test host has. Only the members the app calls; no device is ever found. */
package com.google.android.gms.cast.framework.media.uicontroller;

public abstract class UIController {
    public void onMediaStatusUpdated() {
    }
}
