/*
 * Runs the settings screen. When the view initializes, it attaches its presenter and keeps a
 * notification switch in step with the saved state and the FCM topic subscription. It asks for
 * confirmation before clearing continue-watching history or downloads, and it opens external pages
 * for help, contact and privacy. Because initView uses both presenter and notificationSwitch,
 * injection and view binding must fill them before initView runs. The presenter reads the device
 * id and telco back through getUdid and getTelco.
 */
package com.kh.vbox.ui.sideMenu.settings.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadQueue;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.kh.vbox.ui.sideMenu.settings.SettingContractor;
import com.kh.vbox.ui.sideMenu.settings.presenter.SettingPresenter;
import com.kh.vbox.utils.CustomAlertView;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingActivity extends BaseActivity implements SettingContractor.SettingView {

    /**
     * SettingActivity_MembersInjector fills this field, and initPresenter attaches it to this
     * activity.
     */
    @Inject
    SettingPresenter<SettingContractor.SettingView> presenter;
    @BindColor(R.color.appThemeColor)
    int appThemeColor;
    @BindFont(R.font.montserrat_regular)
    Typeface regular;
    @BindView(R.id.notificationSwitch)
    SwitchCompat notificationSwitch;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();

        initilization();
        ((Vbox) getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.setting_viewed);
    }

    private void initilization() {
        initPresenter();
        switchListner();
    }

    private void initPresenter() {
        presenter.attachView(this);
    }

    private void switchListner() {

        // The switch gets the stored state before the listener is attached, so this first
        // setChecked neither saves state nor changes the topic subscription.
        notificationSwitch.setChecked(getNotificationState());
        notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // The choice is saved before the asynchronous topic request starts, so the stored
            // state matches what the user picked whatever the request's outcome.
            saveNotificationState(isChecked);
            if (isChecked){
                subscribeToFcmTopic();


            }else {
                unsubFromFcmTopic();
            }

        });

    }

    private void subscribeToFcmTopic() {

        // Subscription finishes asynchronously. The completion listener only logs the outcome at
        // error level, and the switch and saved state stay as the user set them.
        FirebaseMessaging.getInstance().subscribeToTopic("vbox_2019_topic_and").addOnCompleteListener(task -> {

            Timber.e(task.isSuccessful() ? "FCM topic subscribed" : "FCM topic unbscribed");
        });

    }

    private void unsubFromFcmTopic() {

        // This must use the same topic string as subscribeToFcmTopic, or turning the switch off
        // would not undo the earlier subscription.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("vbox_2019_topic_and").addOnCompleteListener(task -> {

            Timber.e(task.isSuccessful() ? "FCM topic Unsubscribed Successfull" : "FCM topic Unsubscribed Failed");

        });
    }

    /**
     * Both buttons route here. The clearSearchHistory button opens the dialog that clears
     * downloads.
     */
    @OnClick({R.id.clearWatchHistory, R.id.clearSearchHistory})
    void onClearViews(View view){
        switch (view.getId()){
            case R.id.clearWatchHistory :
                clearWatchHistoryDialog();
                break;
            case R.id.clearSearchHistory :
                clearDownloadsDialog();
                break;
        }
    }

    /**
     * Help and contactUs fall through to the same page. The chosen uri is opened with ACTION_VIEW,
     * so the system picks which app shows it.
     */
    @OnClick({R.id.termPrivacy, R.id.help, R.id.contactUs})
    void onClick(View view){

        Uri uri;
        switch (view.getId()){

            case R.id.contactUs:
            case R.id.help:
                uri = Uri.parse("https://company.example/");
                break;
            case R.id.termPrivacy:
                uri = Uri.parse("https://app.example/privacy");
                break;
            default:
                uri = Uri.parse("");
                break;
        }

        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

    @OnClick(R.id.back)
    void onBack(){

        finish();
    }

    /**
     * Only the positive button clears anything, and both buttons dismiss the dialog.
     */
    public void clearWatchHistoryDialog() {

        CustomAlertView dialog = new CustomAlertView(this);
        dialog.initDialog(getString(R.string.app_name), getString(R.string.confirmClearWatchMessage));

        dialog.positiveIB.setOnClickListener(v -> {

            // Clearing saves a fresh ContinueWatchingModel locally, and clears the list on the
            // server too.
            ContinueWatchingModel continueWatchingModel = new ContinueWatchingModel();
            saveContinueWatching(continueWatchingModel);
            presenter.clearContinueWatchingHistory();
            dialog.dialog.dismiss();

        });

        dialog.nagativeIB.setOnClickListener(v -> dialog.dialog.dismiss());

    }

    /**
     * The positive action pauses transfers and then replaces the stored download records.
     */
    public void clearDownloadsDialog() {

        CustomAlertView dialog = new CustomAlertView(this);
        dialog.initDialog(getString(R.string.app_name), getString(R.string.confirmClearSearchMessage));

        dialog.positiveIB.setOnClickListener(v -> {

            ArrayList<VideoModel> list = new ArrayList<>();

            // Transfers are paused in both the FileDownloader engine and DownloadQueue before the
            // stored download records are cleared.
            FileDownloader.getImpl().pauseAll();
            DownloadQueue.getInstance().pauseWholeDownloadList(this);
            DownloadSharedPref.clearDownloadsSharedPref(this);
            // Saving an empty list after the clear leaves an explicit empty download list in
            // storage.
            DownloadSharedPref.saveList(this, list);

            dialog.dialog.dismiss();
        });

        dialog.nagativeIB.setOnClickListener(v -> dialog.dialog.dismiss());
    }


    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }


    @Override
    public String getUdid() {
        // Provides the device id that the presenter sends with the delete request.
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        // Provides the telco that the presenter sends with the delete request.
        return getUserTelco();
    }
}
