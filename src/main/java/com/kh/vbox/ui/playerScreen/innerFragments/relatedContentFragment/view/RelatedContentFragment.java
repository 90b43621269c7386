/*
 * Shows the list of videos related to the current one below the player, loaded page by page
 * through the injected presenter, with a collapsible header that holds a detail child fragment and
 * download, favourite, share and cast controls. initView reads the VideoModel from the arguments,
 * adds the detail fragment, attaches the presenter and asks for the first page. The presenter
 * answers through setAdapter, setMoreData, onError, onSomethingWentWrong and setDownloadProgress.
 * The moreData flag gates paging so that no new page is requested until the presenter sets it
 * again. After a failed first load, a connectivity receiver is registered and handed the
 * presenter, video and request manager. Cast state changes and remote metadata updates are passed
 * on to the ChromeCastInterface the host supplies.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.cunoraz.gifview.library.GifView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kh.vbox.R;
import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.chromeCast.ChromeCastInterface;
import com.kh.vbox.ui.chromeCast.ChromeCastManager;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.OnSwipeTouchListener;
import com.kh.vbox.utils.networkReceiver.RelatedContentReceiver;
import com.kh.vbox.utils.offlineDownloadQualities.DownloadQualitiesAlertView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class RelatedContentFragment extends BaseFragment implements RelatedContentContractor.RelatedView {

    /**
     * Bundle key under which newInstance stores the VideoModel and initView reads it back.
     */
    private static final String PARAM = "param";

    @Inject
    RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter;

    @Inject
    RequestManager requestManager;

    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noItem)
    TextView noItem;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.controlsLayout)
    ConstraintLayout controlsLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.moreContentProgress)
    GifView moreContentProgress;

    @BindView(R.id.favourite)
    ImageView favourite;
    @BindView(R.id.download)
    ImageView download;

    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.downloadText)
    TextView downloadText;
    @BindView(R.id.downloadProgress)
    ProgressBar downloadProgress;
    @BindView(R.id.media_route_button)
    MediaRouteButton mediaRouteButton;

    private RelatedContentAdapter adapter;
    RelatedContentReceiver relatedContentReceiver;

    @Inject
    AppApiClient appApiClient;

    /**
     * True while the presenter reports another page. fetchMoreData clears it before requesting, so
     * repeated scroll callbacks at the end of the list send one request; setAdapter or setMoreData
     * set it again from the presenter's answer.
     */
    private Boolean moreData = false;
    private FavouritesModel favouritesModel;

    private int screenWidth = 0;
    /**
     * Set when a download starts here or the video is found in the saved download list; while it
     * is true, showDownloadQualityList returns without opening the dialog.
     */
    private Boolean isAlreadyDownloaded = false;
    private VideoModel videoModel;

    /**
     * Cast manager kept by initMediaCastListner for the delayed callback registration and for
     * detaching castStateListener in onDestroyView; stays null until the cast button is clicked
     * with no session connected.
     */
    private ChromeCastManager manager;
    private RemoteMediaClient.Callback remoteMediaCallback;
    private ChromeCastInterface chromeCastInterface;
    private PlayerDetailFragment playerDetailFragment;

    /**
     * The video travels as a Serializable argument, so a fragment recreated by the framework reads
     * the same video in initView.
     */
    public static RelatedContentFragment newInstance(VideoModel videoModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        RelatedContentFragment fragment = new RelatedContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_content;
    }

    /**
     * The arguments must carry a VideoModel, because every step after the read uses videoModel.
     * The detail fragment is created before listner(), whose scroll callback calls into it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (getArguments() != null)
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
        initPlayerDetailFragment();
        initPresenter();
        initScreenWidth();
        setTitle();
        listner();
    }

    /**
     * attachView comes before the request so the presenter has a view to call back; this issues
     * the first page request.
     */
    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.getRelatedContent(videoModel, requestManager);
    }

    private void initScreenWidth() {
        // Copies the width held in Consts; the presenter reads it through getScreenWidth.
        screenWidth = Consts.screenWidth;
    }

    private void listner() {
        scrollListnerOfCollapsing();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // onScrolled fires many times per gesture; whenever the last item is visible (with
                // 20 items, position 19), fetchMoreData is called, and it does nothing unless
                // moreData is true.
                if (manager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1)
                    fetchMoreData();

                // Only user drags on the fragment the user can see post tab bar events: dragging
                // upward (dy < 0), or any drag in a horizontal list, shows the tab bar, and
                // dragging downward in a vertical list hides it.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()) {
                    if (dy < 0 || manager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                        EventBus.getDefault().post(TabBarEnum.show);
                    } else {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    }
                }
                // Each scroll callback collapses the description in the detail fragment.
                playerDetailFragment.collapseDescription();
            }
        });
    }

    /**
     * When no adapter has been set yet, meaning the first page failed, a connectivity receiver is
     * started. The event is posted only while the fragment is visible to the user.
     */
    @Override
    public void onError() {
        stopShimmer();
        if (adapter == null) {
            startNetworkListener();
        }
        if (getUserVisibleHint()) EventBus.getDefault().post(HomeEnums.noInternet);
    }

    @Override
    public void onSomethingWentWrong() {
        stopShimmer();
        if (getUserVisibleHint()) EventBus.getDefault().post(HomeEnums.somethingWentWrong);
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    /**
     * Receives the adapter and layout manager built by the presenter. Data has arrived, so the
     * connectivity receiver is dropped. With zero items the title is hidden and the noItem text
     * shown; otherwise the reverse.
     */
    @Override
    public void setAdapter(RelatedContentAdapter adapter, LinearLayoutManager manager, Boolean moreData) {
        Timber.e( "Adapter Setting");
        this.stopShimmer();
        this.unRegisterNetwordReceiver();
        this.moreData = moreData;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        title.setVisibility(recyclerView.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        noItem.setVisibility(recyclerView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if (manager.getOrientation() == LinearLayoutManager.HORIZONTAL) recyclerView.scrollBy(1, 0);
    }

    @Override
    public void setMoreData(Boolean moreData) {
        moreContentProgress.setVisibility(View.GONE);
        this.moreData = moreData;
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public int getScreenWidth() {
        return screenWidth;
    }

    @Override
    public void showProgressLoader() {
        progressLoader.setVisibility(View.VISIBLE);
    }

    /**
     * A sub-content type of "drama", in any letter case, gets the all-episodes heading; every
     * other type gets the "more" heading.
     */
    private void setTitle() {
        if (videoModel.getSubContentType().equalsIgnoreCase("drama"))
            title.setText(getString(R.string.allEpisodes));
        else
            title.setText(getString(R.string.more));
    }

    /**
     * Clearing moreData before the request keeps further end-of-list scrolls from sending
     * duplicate requests until the presenter answers.
     */
    public void fetchMoreData() {
        if (moreData) {
            moreContentProgress.setVisibility(View.VISIBLE);
            moreData = false;
            presenter.getRelatedContent(videoModel, requestManager);
        }
    }

    /**
     * Does nothing until an adapter is set or when the adapter reports no next video; otherwise
     * the adapter moves on and the list scrolls to the item now playing.
     */
    public void playNextVideo() {
        if (adapter != null) {
            if (adapter.isNextVideoAvailable()) {
                adapter.getNextVideo();
                recyclerView.smoothScrollToPosition(adapter.getPlayingPoisition());
            }
        }
    }

    /**
     * Rebinds every row so each can show state changed by the finished playback.
     */
    public void videoEndedForContinueWatch() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void stopShimmer() {
        progressLoader.setVisibility(View.GONE);
    }

    private void startNetworkListener() {
        // drop a receiver left from an earlier error before registering a new one
        unRegisterNetwordReceiver();
        // CONNECTIVITY_ACTION delivers connectivity changes; the receiver is registered only while
        // an activity is attached.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        relatedContentReceiver = new RelatedContentReceiver();
        relatedContentReceiver.setPresenter(presenter, videoModel, requestManager);
        if (getActivity() != null) getActivity().registerReceiver(relatedContentReceiver, intentFilter);
    }

    /**
     * Unregisters from the host activity and clears the field. If the call throws, for example
     * because the activity is gone or the receiver is not registered, the stack trace is printed
     * and the field keeps its value.
     */
    private void unRegisterNetwordReceiver() {
        try {
            if (relatedContentReceiver != null)
                getActivity().unregisterReceiver(relatedContentReceiver);
            relatedContentReceiver = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver from the activity and the cast state listener from the shared cast
        // context, so neither outlives this view.
        unRegisterNetwordReceiver();
        if (manager != null && manager.getCastContext() != null)
            manager.getCastContext().removeCastStateListener(castStateListener);
    }

    private void setDetailFragment() {
        playerDetailFragment = PlayerDetailFragment.newInstance(videoModel);
        // commitAllowingStateLoss lets the child fragment be added even after the instance state
        // has been saved. The download and favourite icons are then set for the current video.
        getChildFragmentManager().beginTransaction().add(R.id.CollapsingContainer, playerDetailFragment, "Player-Detail").commitAllowingStateLoss();
        checkIfVideoExistsInMyDownloads(false);
        checkIfVideoIsInFavourites();
    }

    private void initPlayerDetailFragment() {
        // Favourites must be loaded before setDetailFragment, which reads favouritesModel when
        // setting the favourite icon.
        favouritesModel = getFavourites();
        setDetailFragment();
        initChromeCastListner();
    }

    @OnClick({R.id.download, R.id.favourite, R.id.share})
    public void onVideoActions(View view) {
        switch (view.getId()) {
            case R.id.download:
                showDownloadQualityList();
                break;
            case R.id.favourite:
                // Toggles: a video not yet in favourites is added, one already there is removed.
                if (!favouritesModel.isVideoPresentInFavourite(videoModel)) {
                    addToFavourite();
                } else {
                    removeFromFavourite();
                }
                break;
            case R.id.share:
                CommonUtils.shareIntent(getContext(), videoModel);
                break;
        }
    }

    private void showDownloadQualityList() {
        // No dialog opens when the video is already fully downloaded or a download was started or
        // found.
        if (videoModel.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE || isAlreadyDownloaded) return;
        DownloadQualitiesAlertView view = new DownloadQualitiesAlertView(getActivity());
        view.initDialog(videoModel);

        view.downloadNow.setOnClickListener((c) -> {
            // A download starts only after a quality URL has been chosen in the dialog; otherwise
            // a toast asks for one and the dialog stays open.
            if (view.urlQuality != null && !view.urlQuality.isEmpty()) {
                videoModel.setUrlToDownload(view.urlQuality);
                downloadVideo();
                view.dismiss();
            } else {
                Toast.makeText(getContext(), getString(R.string.selectQuality), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void downloadVideo() {
        // When the saved download list has no room, a toast is shown and nothing else changes.
        if (!DownloadSharedPref.isListHasSpace(getContext())) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.noSpace), Toast.LENGTH_LONG).show();
            return;
        }
        // The flag is set before the download begins, so another tap on the download button does
        // not reopen the quality dialog.
        isAlreadyDownloaded = true;
        Toast.makeText(getContext(), getString(R.string.video_is_downloading), Toast.LENGTH_LONG).show();
        CommonUtils.downloadThisVideo(getActivity(), videoModel);
        downloadProgress.setProgress(0);
        downloadText.setText("0%");
        showDownloading();
    }

    /**
     * Marks the video DOWNLOAD_ADDED first, then scans the saved list. A missing or empty list
     * leaves the icon as it is. Each entry before a match sets the not-downloaded state. A
     * matching id, or the first entry when onDownload is true, sets isAlreadyDownloaded and stops
     * the scan. Below 99 percent the progress view is shown; from 99 up, only the icon is set.
     * Example: list [A, B] with B current: A sets not-downloaded, then B shows its progress.
     */
    private void checkIfVideoExistsInMyDownloads(boolean onDownload) {
        videoModel.setDownLoadState(DownloadStates.DOWNLOAD_ADDED);
        List<VideoModel> list = DownloadSharedPref.getSavedList(getActivity());

        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == videoModel.getId() || onDownload) {
                isAlreadyDownloaded = true;
                if (list.get(i).getProgressInt() < 99) {
                    showDownloading();
                    setDownloadProgress(list.get(i));
                } else {
                    download.setImageResource(R.drawable.download_thin);
                }
                break;
            } else {
                isAlreadyDownloaded = false;
                showNotDownloadedDownload();
            }
        }
    }

    private void checkIfVideoIsInFavourites() {
        if (favouritesModel.isVideoPresentInFavourite(videoModel)) {
            favourite.setImageResource(R.drawable.fav_full);
        } else {
            favourite.setImageResource(R.drawable.favourite_ic);
        }
    }

    /**
     * The whole favourites model is saved after each change, and the icon follows.
     */
    private void addToFavourite() {
        favouritesModel.appendNewItem(videoModel);
        saveFavourites(favouritesModel);
        favourite.setImageResource(R.drawable.fav_full);
    }

    private void removeFromFavourite() {
        favouritesModel.removeItem(videoModel);
        saveFavourites(favouritesModel);
        favourite.setImageResource(R.drawable.favourite_ic);
    }

    /**
     * Called when another video becomes current; playerDetailFragment must already exist, so this
     * works only after initView. Both icons are then checked again for the new video.
     */
    public void setPlayerDetail(VideoModel videoModel) {
        this.videoModel = videoModel;
        playerDetailFragment.setPlayerDetail(this.videoModel);
        checkIfVideoExistsInMyDownloads(false);
        checkIfVideoIsInFavourites();
    }

    @OnClick(R.id.chromeCastUpperButton)
    public void onChromeCastClick() {
        ChromeCastManager chromeManager = null;
        // Only HomeActivity and OfflinePlayerActivity supply a cast manager; under any other host,
        // or with no manager, the click does nothing.
        if (getActivity() instanceof HomeActivity) {
            chromeManager = ((HomeActivity) getActivity()).getChromeCastManager();
        } else if (getActivity() instanceof OfflinePlayerActivity) {
            chromeManager = ((OfflinePlayerActivity) getActivity()).getChromeCastManager();
        }

        if (chromeManager == null) return;

        // With no session, the media route button is clicked to open the route chooser and the
        // cast state listener is attached. With a session already playing this video, a toast says
        // so. A session playing another video gets no action.
        if (!chromeManager.isSessionConected()) {
            mediaRouteButton.performClick();
            initMediaCastListner(chromeManager);
        } else if (chromeManager.getPlayingVideoId() == videoModel.getId()) {
            Toast.makeText(getContext(), getString(R.string.videoIsAlreadyPlayingInChromeCast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first interface supplied is kept; later calls are ignored.
     */
    public void setChromeCastInterface(ChromeCastInterface chromeCastInterface) {
        if (this.chromeCastInterface == null)
            this.chromeCastInterface = chromeCastInterface;
    }

    private void initChromeCastListner() {
        // setAlwaysVisible keeps the button visible even when no cast routes are found, so
        // onChromeCastClick can click it.
        mediaRouteButton.setAlwaysVisible(true);
        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
    }

    private void initMediaCastListner(ChromeCastManager manager) {
        if (manager.getCastContext() != null) {
            this.manager = manager;
            // The listener is removed before it is added, so repeated cast clicks leave it
            // registered once.
            manager.getCastContext().removeCastStateListener(castStateListener);
            this.manager.getCastContext().addCastStateListener(castStateListener);
        }
    }

    /**
     * On CONNECTED the host is asked to play on the cast device, and 2000 ms later the remote
     * media callback is registered. On NOT_CONNECTED the host is told of the disconnect. Other
     * states are ignored.
     */
    CastStateListener castStateListener = state -> {
        if (state == CastState.CONNECTED) {
            chromeCastInterface.playVideoOnChromeCast();
            new Handler().postDelayed(() -> {
                registerChromeCastCallback(manager);
            }, 2000);
        } else if (state == CastState.NOT_CONNECTED) {
            chromeCastInterface.chromeCastDisconnected();
        }
    };

    private void registerChromeCastCallback(ChromeCastManager manager) {
        // Without a remote media client nothing is registered; otherwise the previous callback is
        // removed first.
        if (manager.getRemoteMediaClient() == null) return;

        // The callback registered last is removed before a new one takes its place.
        if (remoteMediaCallback != null)
            manager.getRemoteMediaClient().unregisterCallback(remoteMediaCallback);
        remoteMediaCallback = getRemoteMediaCallBack(manager.getRemoteMediaClient(), manager);
        manager.getRemoteMediaClient().registerCallback(remoteMediaCallback);
    }

    /**
     * A playing id of 0 is treated as nothing playing and reported as a disconnect. Another id
     * hides the cast view, and this video's id shows it. The id is compared with videoModel when
     * each update arrives, so setPlayerDetail changes the outcome.
     */
    private RemoteMediaClient.Callback getRemoteMediaCallBack(RemoteMediaClient remoteMediaClient, ChromeCastManager manager) {
        return new RemoteMediaClient.Callback() {
            @Override
            public void onMetadataUpdated() {
                if (remoteMediaClient != null && manager.getPlayingVideoId() == 0) {
                    chromeCastInterface.chromeCastDisconnected();
                } else if (remoteMediaClient != null && manager.getPlayingVideoId() != videoModel.getId()) {
                    chromeCastInterface.hideChromeView();
                } else if (remoteMediaClient != null && manager.getPlayingVideoId() == videoModel.getId()) {
                    chromeCastInterface.showChromeView();
                }
                Timber.d("onMetadataUpdated: "+manager.getPlayingVideoId() +", VideoID: "+videoModel.getId());
            }
        };
    }

    private void scrollListnerOfCollapsing() {
        // A swipe up on the controls collapses the app bar and a swipe down expands it, both
        // animated; horizontal swipes do nothing.
        controlsLayout.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeTop() {
                appBarLayout.setExpanded(false, true);
            }

            @Override
            public void onSwipeBottom() {
                appBarLayout.setExpanded(true, true);
            }

            @Override
            public void onSwipeRight() {

            }

            @Override
            public void onSwipeLeft() {

            }
        });
    }

    @Override
    public void setDownloadProgress(VideoModel model) {
        // Progress for other videos is ignored. At 0 the text reads "0%"; otherwise it shows the
        // model's own progress string. At 100 the control switches to the completed state.
        if (model.getId() == videoModel.getId()) {
            downloadProgress.setVisibility(View.VISIBLE);
            downloadProgress.setProgress(model.getProgressInt());
            downloadText.setText(model.getProgressInt() == 0 ? "0%" : model.getDownloadProgress());
            if (model.getProgressInt() == 100) {
                showCompleteDownload();
            }
        }
    }

    private void showDownloading() {
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout while the progress layout
        // shows over it.
        download.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        download.setImageResource(R.drawable.download_thin);
    }

    private void showCompleteDownload() {
        download.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        download.setImageResource(R.drawable.download_thin);
    }

    /**
     * Not-downloaded state: the icon is visible with the download drawable, and progress is
     * hidden.
     */
    private void showNotDownloadedDownload() {
        download.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        download.setImageResource(R.drawable.downloade_ic);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.e( isVisibleToUser + ": Visibility");
        // Each time the fragment becomes visible to the user, the download state is read again
        // from the saved list, so changes made while it was hidden appear.
        if (isVisibleToUser)
            checkIfVideoExistsInMyDownloads(false);
    }
}
