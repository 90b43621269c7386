/*
 * Wraps a dialog with no title, a transparent background and no way for the user to cancel it. Its
 * layout holds a rotating loader, and the class exposes show, hide and query calls around it.
 * Showing starts the loader animation after the dialog appears, and hiding stops it before the
 * dialog is dismissed. Both calls check the state of the dialog and the activity first, so a
 * repeated call does nothing. Both also catch exceptions instead of throwing them to the caller.
 */
package com.kh.vbox.utils.gifLoader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import com.kh.vbox.R;

public class GifLoaderDialog {

    Activity activity;
    RotateLoading rotateLoading;
    Dialog progressDialog = null;

    public GifLoaderDialog(Activity activity) {
        this.activity = activity;
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.loader_rotate_circle);
        rotateLoading = progressDialog.findViewById(R.id.rotating_loader);
        // The back button and outside taps cannot close the loader, so it stays until
        // hideProgressLoader dismisses it.
        progressDialog.setCancelable(false);
    }

    public void showProgressLoader() {
        try {
            if (activity != null) {
                // Nothing happens if the dialog is already up or the activity is finishing.
                if (progressDialog != null && !progressDialog.isShowing() && !activity.isFinishing()) {
                    progressDialog.show();
                    // isStart keeps an animation that is already running from being started again.
                    if (rotateLoading != null && !rotateLoading.isStart() && !activity.isFinishing()) {
                        rotateLoading.start();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Controlled", "Exception due to Activity Expired");
        }
    }

    public void hideProgressLoader() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                // The loader is stopped first, while the dialog is still showing.
                if (rotateLoading.isStart()) {
                    rotateLoading.stop();
                }
                // Dismissal is skipped only once the activity is destroyed and its window gone.
                if (activity != null && progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
