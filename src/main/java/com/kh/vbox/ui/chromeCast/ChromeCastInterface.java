/*
 * Callbacks a screen implements to show or hide cast controls, start cast playback and react to
 * disconnection.
 */
package com.kh.vbox.ui.chromeCast;

public interface ChromeCastInterface {
    void showChromeView();
    void hideChromeView();
    void playVideoOnChromeCast();
    void chromeCastDisconnected();
}
