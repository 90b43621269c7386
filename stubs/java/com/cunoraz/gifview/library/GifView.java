/* Replacement for the GifView library (README: stubs/), which no registry serves: a plain view that the layouts show as a loading spinner. */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GifView extends ProgressBar {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
