package com.kh.vbox.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kh.vbox.R;
import com.kh.vbox.data.models.subscription.RegionTelco;

/**
 * A confirm dialog in the app's style. Callers set what the two buttons do, and dismiss it through
 * dialog.
 */
public class CustomAlertView {

    private final Activity activity;
    public AlertDialog dialog;
    public Button positiveIB;
    public Button nagativeIB;
    private TextView title;
    private TextView message;
    private ImageView image;

    public CustomAlertView(Activity activity) {
        this.activity = activity;
    }

    /**
     * A question with yes and no.
     */
    public void initDialog(String titleText, String messageText) {
        build(titleText, messageText, activity.getString(android.R.string.yes), activity.getString(android.R.string.no));
    }

    /**
     * The carrier's help for a PIN that did not arrive, with its image; the positive button sends
     * the PIN again.
     */
    public void initHelpDialog(RegionTelco telco) {
        build(telco.getTitle(), activity.getString(R.string.pinHelp), activity.getString(R.string.resendPin), activity.getString(android.R.string.cancel));
        if (!telco.getHelpImage().isEmpty()) {
            image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(telco.getHelpImage()).into(image);
        }
        nagativeIB.setOnClickListener(v -> dialog.dismiss());
    }

    private void build(String titleText, String messageText, String positive, String negative) {
        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_view, null);
        title = view.findViewById(R.id.alertTitle);
        message = view.findViewById(R.id.alertMessage);
        image = view.findViewById(R.id.alertImage);
        positiveIB = view.findViewById(R.id.alertPositive);
        nagativeIB = view.findViewById(R.id.alertNegative);
        title.setText(titleText);
        message.setText(messageText);
        positiveIB.setText(positive);
        nagativeIB.setText(negative);
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
