/* Stand-in for the Google Cast framework (README: stubs/): the served one needs Google Play services' cast module, which no test host has. Only the members the app calls; no device is ever found. */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

/**
 * A row of three button slots; it stays hidden, as the real one does with no session.
 */
public class MiniControllerFragment extends Fragment {
    private final ImageView[] buttons = new ImageView[3];
    private final UIMediaController uiMediaController = new UIMediaController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new ImageView(inflater.getContext());
            row.addView(buttons[i]);
        }
        row.setVisibility(View.GONE);
        return row;
    }

    public ImageView getButtonImageViewAt(int slotIndex) {
        return buttons[slotIndex];
    }

    public UIMediaController getUIMediaController() {
        return uiMediaController;
    }
}
