/*
 * Builds a long snackbar on the given view, recolours its background and its message text, and
 * shows it. The context is used only to read the two colours.
 */
package com.kh.vbox.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.kh.vbox.R;

public class SnakbarHandler {

    /**
     * Shows the message in a red snackbar at the bottom of the given view.
     */
    public static void errorSnakbar(View parent, Context context, String message) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        // The colours are set after make and before show, so the snackbar appears already
        // coloured.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.error_red));
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
                .setTextColor(ContextCompat.getColor(context, R.color.white));
        snackbar.show();
    }
}
