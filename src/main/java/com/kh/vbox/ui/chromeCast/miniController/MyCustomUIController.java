/*
 * A UI controller that keeps a reference to one view and logs each media status update after the
 * base class has handled it.
 */
package com.kh.vbox.ui.chromeCast.miniController;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import timber.log.Timber;

public class MyCustomUIController extends UIController {
    private final View mView;

    public MyCustomUIController(View view) {
        mView = view;
    }



    @Override
    public void onMediaStatusUpdated() {
        super.onMediaStatusUpdated();
        Timber.e("idhar bhi hu me");
    }

    public View getView() {
        return mView;
    }
}
