/*
 * Screen that shows the notification list and opens a video player over it. After injection,
 * initView attaches itself to the presenter, gives it a context and starts the request; the
 * presenter then calls back exactly one of setAdapter, onError or onSomethingWentWrong. Each of
 * these three hides the progress loader. While the screen is resumed it listens on the default
 * EventBus for VideoModel events and adds one PlayerScreenFragment on top of the parent layout.
 */
package com.kh.vbox.ui.sideMenu.notifications.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.sideMenu.notifications.NotificationContractor;
import com.kh.vbox.ui.sideMenu.notifications.adapter.NotificationAdapter;
import com.kh.vbox.ui.sideMenu.notifications.presenter.NotificationPresenter;
import com.kh.vbox.utils.SnakbarHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationActivity extends BaseActivity implements NotificationContractor.NotificationView {

    @Inject
    RequestManager requestManager;
    @Inject
    NotificationPresenter<NotificationContractor.NotificationView> presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.progressLoader)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView() {
        super.initView();
        // Logs a notification_viewed analytics event each time the view is initialised.
        initPreseneter();
        ((Vbox) getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.notification_viewed);
    }

    private void initPreseneter() {
        // attachView and provideContext must come before getNotifications, since the reply
        // callback calls getMvpView and getContext.
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.getNotifications(requestManager);
    }


    /**
     * Shown when the request could not complete at all, so the message speaks of the connection.
     */
    @Override
    public void onError() {
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.no_internet_connection));
        stopProgressLoader();
    }

    @Override
    public void onSomethingWentWrong() {
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.somethingWentWrong));
        stopProgressLoader();
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    @Override
    public void setAdapter(NotificationAdapter adapter, LinearLayoutManager linearLayoutManager) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The empty-state text is visible only when the filtered list has zero items, so a reply
        // whose notifications all lack a video shows it too.
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        stopProgressLoader();
    }

    /**
     * Receives VideoModel events only between onResume and onPause.
     */
    @Subscribe
    public void onEvent(VideoModel videoModel) {
        // The tag lookup keeps repeat events from stacking a second player while one is already
        // shown.
        if (getPlayerScreenFragment() == null) {
            // The transaction is added to the back stack so Back removes the player before
            // finishing the screen; commitAllowingStateLoss lets it commit even after state has
            // been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.parent, PlayerScreenFragment.newInstance(videoModel, "Player-Notification"), "playerScreen-Notification")
                    .addToBackStack("playerScreen-Notification")
                    .commitAllowingStateLoss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // register here and unregister in onPause stay paired, so the activity is never registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void stopProgressLoader() {
        progressBar.setVisibility(View.GONE);
    }

    private PlayerScreenFragment getPlayerScreenFragment() {
        return (PlayerScreenFragment) getSupportFragmentManager().findFragmentByTag("playerScreen-Notification");
    }

}
