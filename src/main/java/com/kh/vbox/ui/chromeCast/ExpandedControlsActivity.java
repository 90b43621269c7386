package com.kh.vbox.ui.chromeCast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The cast framework's full-screen controller for the media that is casting.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
