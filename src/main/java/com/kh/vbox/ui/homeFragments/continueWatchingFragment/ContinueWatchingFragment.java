/*
 * The tab's list comes from the host's stored continue-watching data, and refreshData rebuilds it
 * on first view, when the tab becomes visible with no player open, after back, and after a tap on
 * the tab that is already open. A tap on a video arrives as a VideoModel event on EventBus while
 * the fragment is resumed. The child manager holds at most one PlayerScreenFragment, under
 * PLAYER_TAG. Visibility, back, cast-overlay and download-progress calls are passed on to that
 * player.
 */
package com.kh.vbox.ui.homeFragments.continueWatchingFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Continue-watching tab: the videos the user left unfinished, newest first; a tap opens the
 * player over R.id.parent. The list is read again whenever the tab shows.
 */
public class ContinueWatchingFragment extends BaseFragment {

    /**
     * Used both as the child tag and as the back-stack name, so getPlayerScreenFragment can find
     * the player and popping removes it.
     */
    private static final String PLAYER_TAG = "playerScreen-ContinueWatching";

    @Inject
    RequestManager requestManager;
    /**
     * A second RequestManager, told apart from the first only by this qualifier; both are passed
     * to the adapter.
     */
    @Named("Square")
    @Inject
    RequestManager squareRequestManager;

    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;

    public static ContinueWatchingFragment newInstance() {
        return new ContinueWatchingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_watching;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A grid with two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        refreshData();
    }

    public void refreshData() {
        ArrayList<VideoModel> videos = getContinueWatching().getArrayList();
        // A new adapter on each refresh, built over the list as it is stored at that moment.
        recyclerView.setAdapter(new GeneralCategoryAdapter(videos, CellType.landscape_detail, requestManager, true, squareRequestManager));
        // noItem shows only when the stored list is empty.
        noItem.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the fragment is added; such calls only record the hint
        // and touch no views.
        if (!isAdded()) return;
        // While a player is open the list under it is left as it is.
        if (isVisibleToUser && getPlayerScreenFragment() == null) {
            refreshData();
        }
        Fragment player = getPlayerScreenFragment();
        if (player != null) {
            // The player gets the same hint as this page.
            player.setUserVisibleHint(isVisibleToUser);
        }
    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick() {
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @Subscribe
    public void onEvent(VideoModel video) {
        // An event posted while this tab is hidden, or while a player is already open, opens
        // nothing.
        if (getUserVisibleHint() && getPlayerScreenFragment() == null) {
            // Added to the back stack so that backPressed can remove it by popping.
            getChildFragmentManager().beginTransaction().add(R.id.parent, PlayerScreenFragment.newInstance(video, "Player-ContinueWatching"), PLAYER_TAG).addToBackStack(PLAYER_TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so taps posted while paused are missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        PlayerScreenFragment player = getPlayerScreenFragment();
        // While the player's video is landscape, back does nothing here.
        if (player != null && player.playerFragment.isVideoLandscape()) {
            return;
        }
        // Pops the player, if there is one, then reads the list again.
        getChildFragmentManager().popBackStack();
        refreshData();
    }

    @Override
    public void killStackFromTabBar() {
        super.killStackFromTabBar();
        refreshData();
    }

    private PlayerScreenFragment getPlayerScreenFragment() {
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag(PLAYER_TAG);
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        // The overlay can be hidden only while a player is open.
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().hideChromeCastForceFully();
    }

    @Override
    public void setDownloadProgress(VideoModel video) {
        super.setDownloadProgress(video);
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().setDownloadProgress(video);
    }
}
