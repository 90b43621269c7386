/*
 * Shows every saved download and keeps the rows current while the screen is in front. On each
 * resume the presenter builds a new adapter from the saved list. The activity then subscribes to
 * EventBus and posts a request to connect the download service. Each download message that follows
 * updates the row with the same id through the adapter's updateItem, using the state that message
 * stands for. Progress messages also set a locale-formatted percent text. Nothing is received
 * while the screen is paused, and the next resume reads the saved list again.
 */
package com.kh.vbox.ui.offlineDownloadModule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.DownloadEnums;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.offlineDownloadModule.DownloadContractor;
import com.kh.vbox.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.ConnectDownloadServiceMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadCompletedMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadConnectedMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadErrorMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadPauseMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadProgressMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadRetryMessage;
import com.kh.vbox.ui.offlineDownloadModule.presenter.DownloadPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The downloads, each with its state, kept current from DownloadService's messages.
 */
public class DownloadActivity extends BaseActivity implements DownloadContractor.DownloadView {

    @Inject
    DownloadPresenter<DownloadContractor.DownloadView> presenter;
    @Inject
    RequestManager requestManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;

    /**
     * Replaced on every resume by the presenter's new adapter; every message handler goes through
     * it.
     */
    private OfflineDownloadAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The view is attached and the context given here, so the presenter has both before
        // getAdapter runs in onResume.
        presenter.attachView(this);
        presenter.provideContext(this);
    }

    @Override
    public void setAdapter(OfflineDownloadAdapter offlineDownloadAdapter, RecyclerView.LayoutManager layoutManager) {
        adapter = offlineDownloadAdapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Decided from the item count when the adapter is set; later removals do not recheck it.
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, since downloads may have moved on while this screen was away;
        // before the service's messages, which update the list.
        presenter.getAdapter(requestManager);
        EventBus.getDefault().register(this);
        // Posted after register, so the messages that follow the connection reach this screen.
        EventBus.getDefault().post(new ConnectDownloadServiceMessage(true));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Messages sent while paused are lost; the saved list read in onResume brings the rows up
        // to date again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because updateItem changes the adapter and redraws rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadProgressMessage message) {
        // The float is truncated, so 42.9 becomes 42 and is shown as "42%" in the default locale's
        // digits. The fields are set on the message's video, which updateItem then stores in the
        // row's place.
        int progress = (int) message.getProgress();
        message.getVideo().setDownloadProgress(NumberFormat.getInstance(Locale.getDefault()).format(progress) + "%");
        message.getVideo().setProgressInt(progress);
        adapter.updateItem(message.getVideo(), DownloadEnums.progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadConnectedMessage message) {
        // A connection means the download is running again, so the row shows as in progress.
        adapter.updateItem(message.getVideo(), DownloadEnums.progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadRetryMessage message) {
        // A retry also shows as in progress, not as an error.
        adapter.updateItem(message.getVideo(), DownloadEnums.progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadCompletedMessage message) {
        // Marked downloaded, so a tap on the row now opens the player.
        adapter.updateItem(message.getVideo(), DownloadEnums.download);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadPauseMessage message) {
        // Shown as paused, and the row's button then offers resume.
        adapter.updateItem(message.getVideo(), DownloadEnums.pause);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadErrorMessage message) {
        // Shown as failed; the row keeps its resume and cancel buttons.
        adapter.updateItem(message.getVideo(), DownloadEnums.error);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        // Closes the screen; onPause then unsubscribes it from EventBus.
        finish();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSomethingWentWrong() {
    }
}
