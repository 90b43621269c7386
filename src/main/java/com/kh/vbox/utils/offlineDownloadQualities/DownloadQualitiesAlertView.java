/*
 * Builds and shows a dialog that lists a video's qualities under its title. urlQuality keeps the
 * URL the adapter last reported and starts as null. The adapter may report a URL while it is being
 * built, before the dialog is shown. downloadNow is kept public so callers can use the button.
 */
package com.kh.vbox.utils.offlineDownloadQualities;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;

public class DownloadQualitiesAlertView {
    public AlertDialog.Builder builder = null;
    public AlertDialog dialog = null;
    public String urlQuality;
    public Activity context;
    public TextView downloadNow;


    public DownloadQualitiesAlertView(Activity context) {
        this.context = context;
        urlQuality = null;
    }

    public void initDialog(VideoModel vModel) {
        // For a null or finishing activity no dialog is built, and builder, dialog and downloadNow
        // keep their earlier values.
        if (context == null || context.isFinishing())
            return;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent is used because the dialog provides the container for this view.
        View view = inflater.inflate(R.layout.download_qualities_alertview, null);
        builder.setView(view);
        builder.setCancelable(true);
        RecyclerView recyclerView = view.findViewById(R.id.qualitesRecycler);
        TextView tittleTextView = view.findViewById(R.id.title);
        downloadNow = view.findViewById(R.id.downloadNow);
        // The adapter constructor may call setUrlQuality right away when a 480 entry exists.
        recyclerView.setAdapter(new DownloadQualitiesAdapter(vModel.getQualities(), this::setUrlQuality));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        tittleTextView.setText(vModel.getTitle());
        dialog = builder.create();
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Does nothing if initDialog never created a dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setUrlQuality(String url) {
        urlQuality = url;
    }


}
