/*
 * Extends the cast mini controller so that the button image at slot 2 is also bound to a
 * MyCustomUIController. That controller then receives media status updates alongside the default
 * bindings.
 */
package com.kh.vbox.ui.chromeCast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.kh.vbox.ui.chromeCast.miniController.MyCustomUIController;

import timber.log.Timber;

public class CustomMiniControllerFragment extends MiniControllerFragment{
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = super.onCreateView(layoutInflater, viewGroup, bundle);

        Timber.e("idhar hu me");
        // Slot 2 is the third button position, counting from zero. The buttons exist only after
        // super.onCreateView has built the layout, so that call must come first.
        ImageView playpause = getButtonImageViewAt(2);
       MyCustomUIController myCustomUIController = new MyCustomUIController(playpause);
        getUIMediaController().bindViewToUIController(playpause,myCustomUIController);

        return rootView;
    }
}
