/*
 * Plays a downloaded video and lists the other downloads below it. initView reads the video from
 * the intent extra under VIDEO, attaches the presenter, hands it a context and asks it for the
 * adapter, then starts playback. setAdapter and setAllDownloadedArrayList are the view callbacks
 * that fill the list. A VideoModel posted on EventBus plays that video, but only while the screen
 * is resumed. When the player reports the end of a video, the adapter is asked for the next one.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Plays a downloaded video from its file, with the other finished downloads listed below; a tap
 * there, or the end of a video, plays the next one.
 */
public class OfflinePlayerActivity extends BaseActivity implements OfflinePlayerContractor.OfflinePlayerView,
        PlayerFragment.AutoPlayInterface {

    /**
     * Intent extra key for the Serializable VideoModel to play; OfflineDownloadAdapter also uses
     * it when it opens this screen.
     */
    public static final String VIDEO = "video";

    @Inject
    OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView> presenter;
    @Inject
    RequestManager requestManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OfflineDownloadRelatedAdapter adapter;
    /**
     * The video now playing. Its id is left out of the related list, and play replaces it.
     */
    private VideoModel playing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_player;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must be set before setAllDownloadedArrayList runs, since that method reads its id.
        playing = (VideoModel) getIntent().getSerializableExtra(VIDEO);
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.getAdapter(requestManager);
        play(playing);
    }

    private void play(VideoModel video) {
        playing = video;
        // Each video gets a new fragment. setCallback routes the fragment's end-of-video calls to
        // videoEnded.
        PlayerFragment playerFragment = PlayerFragment.newInstance(video, true);
        playerFragment.setCallback(this);
        // replace under a single tag keeps one player in the container. commitAllowingStateLoss
        // lets the swap run even after state is saved, and then the change is not kept on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.playerContainer, playerFragment, "Player-Offline").commitAllowingStateLoss();
    }

    @Override
    public void setAdapter(OfflineDownloadRelatedAdapter offlineDownloadRelatedAdapter, LinearLayoutManager linearLayoutManager) {
        adapter = offlineDownloadRelatedAdapter;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lists the finished downloads other than the one that opened this screen.
     */
    @Override
    public void setAllDownloadedArrayList(ArrayList<VideoModel> allOfflineDownloads) {
        ArrayList<VideoModel> others = new ArrayList<>();
        for (VideoModel video : allOfflineDownloads) {
            // Matches by id, as the download lists do. For example, with downloads 3, 5 and 8
            // while 5 plays, the list shows 3 and 8.
            if (video.getId() != playing.getId()) {
                others.add(video);
            }
        }
        adapter.setDataInArrayList(others);
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onEvent(VideoModel video) {
        play(video);
    }

    @Override
    public void videoEnded() {
        // At the last listed video nothing more is started, and playback just stops.
        if (adapter.isNextVideoAvailable()) {
            adapter.getNextVideo();
        }
    }

    @Override
    public void videoEndedForContinueWatching() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed only between onResume and onPause, so videos posted while the screen is away
        // are not played.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSomethingWentWrong() {
    }
}
