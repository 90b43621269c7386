/*
 * Plays one video in ExoPlayer inside a fragment. A finished local download plays from its file;
 * anything else streams through a cache. The position reached is saved to the stored
 * continue-watching list whenever the player is released, ends or fails. setPlayer is the central
 * path: it rebuilds the quality sheet, loads the stored seek time, creates a new player and
 * attaches listeners, and changing quality releases the player and runs setPlayer again.
 * Lifecycle, visibility and orientation callbacks pause playback, set screen flags and resize
 * views, while the host activity's cast manager decides whether local playback pauses behind a
 * cast overlay.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.chromeCast.ChromeCastEnum;
import com.kh.vbox.data.models.chromeCast.ChromeCastModel;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.Quality;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.chromeCast.ChromeCastManager;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.adapter.VideoQualityAdapter;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.networkReceiver.PlayerNetworkReceiver;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PlayerFragment extends BaseFragment implements PlayerContractor.PlayerView {

    /**
     * Set on every setPlayer call to the URL being played, and sent as the cast URL by
     * getCurrentPlayingVideo.
     */
    public String currentPlayingUrl = "";
    /**
     * Becomes true on a non-renderer playback error and is reset to false by each setPlayer call.
     */
    public Boolean isErrorOccured = false;
    @BindView(R.id.player)
    PlayerView playerView;
    @BindView(R.id.chromeCastView)
    RelativeLayout chromeCastView;
    @BindView(R.id.chromeCastPlayButton)
    ImageView chromeCastPlayButton;
    @BindView(R.id.chromeCastText)
    TextView chromeCastText;
    @BindView(R.id.fullScreen)
    ImageView fullScreen;
    @BindView(R.id.videoLoader)
    ProgressBar videoLoader;
    @BindView(R.id.qualities)
    ImageView qualitiesIcon;
    @BindView(R.id.exoQuality)
    TextView exoQuality;
    @BindView(R.id.qualitesRecycler)
    RecyclerView qualitesRecycler;
    /**
     * A new instance is created by each setPlayer call, and releasePlayer sets it back to null.
     */
    SimpleExoPlayer exoPlayer;
    @Inject
    PlayerPresenter<PlayerContractor.PlayerView> presenter;
    /**
     * The inflated quality sheet content, kept so the orientation handlers can resize the sheet
     * again.
     */
    private View view;
    private VideoModel videoModel;
    private static final String PARAM = "param";
    private static final String PARAM2 = "param2";
    /**
     * Selects the local file source only together with a completed download state.
     */
    private Boolean isFromDownload = false;
    private BottomSheetDialog qualitySheetDialog;
    private BottomSheetBehavior qualityBehaviourSheet;
    /**
     * This and playbackPosition are filled by stopPlayer from the live player before it is paused
     * away or released.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private AutoPlayInterface callback;
    private PlayerNetworkReceiver playerNetworkReceiver;
    /**
     * When true, the next saveToOfflineDownload skips saving once and clears the flag; setPlayer
     * also resets it.
     */
    private Boolean isVideoRemoved = false;

    /**
     * The model and flag are stored under PARAM and PARAM2, and initView reads them back; a
     * missing flag reads as false.
     */
    public static PlayerFragment newInstance(VideoModel videoTypesModel, Boolean isFromDownload) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoTypesModel);
        args.putSerializable(PARAM2, isFromDownload);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hiding the page pauses playback, gives up the sensor orientation and keep-screen-on flag,
     * and records the position. Showing it turns those back on and rechecks whether this video is
     * already casting.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached and its views bound.
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (!isVisibleToUser) {
            pausePlayer();
            releaseOrientationFlags();
            stopPlayer();
        } else {
            addOrientationFlags();
            checkIfVideoIsChromeCasting();
        }
        Timber.e("" + isVisibleToUser);
    }



    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        if (getArguments() != null) {
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
            isFromDownload = getArguments().getBoolean(PARAM2);
        }
        initPresenter();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // switch back to sensor orientation after a short delay
        new Handler().postDelayed(() -> {
            // The fragment may have detached during the 1.5 second delay.
            if (getActivity() != null)
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }, 1500);

        initVideoPlayer(videoModel);
    }


    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
    }

    /**
     * Replaces the current model, plays it at its middle quality and logs a video_played analytics
     * event.
     */
    public void initVideoPlayer(VideoModel videoModel) {
        this.videoModel = videoModel;
        setPlayer(getDefaultQuality());
        ((Vbox) getActivity().getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.video_played);
    }

    /**
     * Picks the middle quality as index = size / 2: with 4 qualities that is index 2, with 3 it is
     * index 1, and with 1 it is index 0. Only that entry is left selected and its height is shown.
     * The list must not be empty.
     */
    private String getDefaultQuality() {
        int index = videoModel.getQualities().size() / 2;
        String updatedUrl = videoModel.getQualities().get(index).getUrl();
        for (Quality quality : videoModel.getQualities()) {
            quality.setSelected(false);
        }
        videoModel.getQualities().get(index).setSelected(true);
        setQualityText(videoModel.getQualities().get(index).getHeight());
        return updatedUrl;
    }

    /**
     * Order matters here: the continue-watching seek time is loaded into the model before the
     * player is built, so the seek below resumes from it. Playback starts on its own only while
     * the fragment is visible and no cast session is connected.
     */
    public void setPlayer(String url) {
        setQualities();
        Boolean isChromeCastConnected = false;
        checkIfVideoIsInContinueWatching();

        if (getChromeCastManager() != null)
            isChromeCastConnected = getChromeCastManager().isSessionConected();


        isVideoRemoved = false;
        isErrorOccured = false;
        currentPlayingUrl = url;
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
        MediaSource mediaSource;

        // The local file is played only when opened from downloads and the download is complete.
        // Otherwise the URL is streamed, even for a download. The local source has no quality
        // choice, so the selector is hidden.
        if (isFromDownload && videoModel.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE) {
            hideQualities();
            mediaSource = getLocalMediaSource();
        } else
            mediaSource = getHttpMediaSource(url);

        playerView.setPlayer(exoPlayer);
        exoPlayer.prepare(mediaSource);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        exoPlayer.setPlayWhenReady(getUserVisibleHint() && !isChromeCastConnected);


        // The seek time is in seconds and is widened to long before scaling to milliseconds, e.g.
        // 75 s becomes 75000 ms.
        playVideoAtDuration((long) videoModel.getSeekTime() * 1000L);


        // This copy is never reassigned, so the anonymous listener can capture it. It holds the
        // cast state at the time this player was built, not later changes.
        Boolean castConnectedAtCreation = isChromeCastConnected;
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The loader is visible only while buffering and is hidden in every other state.
                if (playbackState == SimpleExoPlayer.STATE_BUFFERING)
                    showLoader();
                else
                    hideLoader();

                // When playback ends, the auto-play callback fires only if the global auto-play
                // flag is on. The position is then saved, and the continue-watching callback fires
                // in every case.
                if (playbackState == SimpleExoPlayer.STATE_ENDED) {
                    if (Consts.isAutoPlayOn)
                        if (callback != null)
                            callback.videoEnded();
                    saveToOfflineDownload();

                    if (callback != null)
                        callback.videoEndedForContinueWatching();
                    Timber.e("ENDED: " + Consts.isAutoPlayOn);
                }

                // While a cast session was connected at creation, every state change hides the
                // controls and refreshes the cast overlay.
                if (castConnectedAtCreation) {
                    playerView.hideController();
                    setChromeCastViewAccording(getChromeCastManager());
                }
            }


            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Renderer errors return here. Nothing is saved, isErrorOccured stays false and
                // no network listener starts.
                if (error.type == ExoPlaybackException.TYPE_RENDERER)
                    return;
                else {
                    // Any other error type marks the error, registers a connectivity receiver that
                    // is handed this fragment, and saves the position reached.
                    isErrorOccured = true;
                    startNetworkListener();
                    saveToOfflineDownload();
                    Timber.e(error.getMessage());
                }
            }

        });

        if (castConnectedAtCreation) {
            playerView.hideController();
            setChromeCastViewAccording(getChromeCastManager());
        }

        // Pauses the new local player if the cast device is already playing this same video.
        checkIfVideoIsChromeCasting();


    }

    /**
     * If the video is already in continue watching, the stored seek time is reused unless it
     * equals the duration after both are truncated to int, in which case playback restarts at 0.
     * For example, with duration "120.7", a stored 120 restarts and a stored 45 resumes at 45. A
     * video not in the list keeps its current seekTime.
     */
    private void checkIfVideoIsInContinueWatching() {
        ContinueWatchingModel continueWatching = getContinueWatching();
        if (continueWatching.isAlreadyPresent(videoModel)) {
            if ((int) continueWatching.getAlreadyPresentVideo(videoModel).getSeekTime() ==
                    (int) Float.parseFloat(videoModel.getDuration()))
                videoModel.seekTime = 0;
            else
                videoModel.seekTime = continueWatching.getAlreadyPresentVideo(videoModel).getSeekTime();

        }
    }


    private void setQualityText(int height) {
        exoQuality.setText("" + height);
    }

    /**
     * Plays the file at the model's download path through a default data source, with no cache and
     * no quality choice.
     */
    private MediaSource getLocalMediaSource() {
        Uri uri = Uri.fromFile(new File(videoModel.getDownloadPathUrl()));

        ExtractorMediaSource.Factory extractorMediaSourceFactory =
                new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(getContext(), Consts.appName));
        return extractorMediaSourceFactory.createMediaSource(uri);

    }

    /**
     * Reads the stream through the shared cache backed by HTTP, with 30 second connect and read
     * timeouts and no redirects between http and https. FLAG_IGNORE_CACHE_ON_ERROR makes a cache
     * failure fall back to reading from the network for that request.
     */
    private MediaSource getHttpMediaSource(String url) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(getContext(), Consts.appName),
                bandwidthMeter,
                30000,
                30000,
                false);
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
                ExoplayerCache.getCache(getContext()),
                httpDataSourceFactory,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        Uri uri = Uri.parse(url);

        ExtractorMediaSource.Factory extractorMediaSourceFactory = new ExtractorMediaSource.Factory(cacheDataSourceFactory);
        return extractorMediaSourceFactory.createMediaSource(uri);
    }


    /**
     * A new dialog and adapter are built on every setPlayer call, and picking a row calls
     * setSelectedUrl with its URL and height.
     */
    private void setQualities() {
        qualitySheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetStyle);
        view = LayoutInflater.from(getContext()).inflate(R.layout.new_release_category_bottomsheet, null);
        qualitySheetDialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView back = view.findViewById(R.id.back);

        recyclerView.setAdapter(new VideoQualityAdapter(videoModel.getQualities(), this::setSelectedUrl));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //must set bottom sheet height for landscape and potrait
        setBottomSheetListner(view);
        back.setOnClickListener(view -> qualitySheetDialog.dismiss());
    }

    /**
     * Called again by both orientation handlers so the sheet height follows the current
     * orientation flag.
     */
    private void setBottomSheetListner(View view) {
        ConstraintLayout layout = view.findViewById(R.id.parent);
        //landscape
        if (Consts.isViewLandScape)
            layout.getLayoutParams().height = Consts.screenWidth;
            //potrait
        else
            layout.getLayoutParams().height = Consts.screenHeigth;

        // The behaviour attaches to the container the dialog wraps around the content, so
        // setContentView must have run before this call.
        qualityBehaviourSheet = BottomSheetBehavior.from((View) view.getParent());
        qualityBehaviourSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag snaps the sheet back to expanded, so it closes only through the back
                // button or dismissal of the dialog.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    qualityBehaviourSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        qualitySheetDialog.setOnShowListener((dialog) -> {
            // Peek height is set to the full screen height once the dialog is shown.
            qualityBehaviourSheet.setPeekHeight(Consts.screenHeigth);
        });
    }

    private void hideQualities() {
        qualitiesIcon.setVisibility(View.GONE);
        exoQuality.setVisibility(View.GONE);
    }

    @OnClick(R.id.qualities)
    void onQualitiesClick() {
        // The sheet exists only after setPlayer has run at least once.
        if (qualitySheetDialog != null) {
            if (!qualitySheetDialog.isShowing()) {
                qualityBehaviourSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                qualitySheetDialog.show();
            }
        }
    }

    /**
     * Saves the position in whole seconds, e.g. 83500 ms gives 83. releasePlayer then writes that
     * same position into continue watching, so when setPlayer reloads the seek time from that
     * list, the new quality resumes where the old one stopped. The quality label is set here
     * because setPlayer does not change it.
     */
    public void setSelectedUrl(String url, int quality) {
        qualitySheetDialog.dismiss();
        videoModel.seekTime = (int) (exoPlayer.getCurrentPosition() / 1000);
        setQualityText(quality);
        releasePlayer();
        setPlayer(url);
    }

    @Override
    public void hideLoader() {
        videoLoader.setVisibility(View.GONE);
    }

    @Override
    public void showLoader() {
        videoLoader.setVisibility(View.VISIBLE);

    }


    /**
     * The position is saved first because saveToOfflineDownload reads it from the live player.
     * Nulling the field makes later calls do nothing until setPlayer runs again.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            saveToOfflineDownload();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Only records the position and window index; the player keeps its state.
     */
    private void stopPlayer() {
        if (exoPlayer != null) {
            playbackPosition = exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
        }
    }

    /**
     * Playback pauses but the player stays prepared, so it can resume without rebuilding.
     */
    public void pausePlayer() {

        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }
    }

    /**
     * Seeks in milliseconds and does nothing when there is no player.
     */
    public void playVideoAtDuration(long time){
        if (exoPlayer != null) {
            exoPlayer.seekTo(time);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pausing here keeps the player; it is released only in onDestroyView.
        super.onPause();
        pausePlayer();
    }


    @OnClick(R.id.fullScreen)
    void onToggleScreen() {
        toggleFullScreen();
    }

    // 0 when the display rotation is 0 or 180 degrees, 1 otherwise
    public int getScreenOrientation() {
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_180)
            return 1;
        return 0;
    }


    /**
     * Requests the opposite orientation, then setRotationNormal hands control back to the sensor
     * after 2 seconds so the device can rotate freely again.
     */
    private void toggleFullScreen() {
        if (getScreenOrientation() == 0)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRotationNormal();
    }

    public void setRotationNormal() {
        new Handler().postDelayed(() -> {
            if (getActivity() == null) return;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }, 2000);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape and portrait are ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapePlayer();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerPotrait();
        }
    }

    private void setLandscapePlayer() {
        // The landscape flag is global, and setBottomSheetListner and isVideoLandscape read it.
        Consts.isViewLandScape = true;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        playerView.setLayoutParams(params);
        fullScreen.setImageResource(R.drawable.small_screen_ic);
        setBottomSheetListner(view);
    }

    private void setPlayerPotrait() {
        Consts.isViewLandScape = false;
        fullScreen.setImageResource(R.drawable.wide_screen_ic);
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        // A factor of 0.562 gives about a 16:9 height, e.g. a width of 1080 px gives 606 px after
        // truncation.
        params.height = (int) (Consts.screenWidth * 0.562);
        playerView.setLayoutParams(params);
        setBottomSheetListner(view);
    }


    /**
     * In landscape, requests portrait and returns true; otherwise it does nothing and returns
     * false.
     */
    public Boolean isVideoLandscape() {
        if (Consts.isViewLandScape) {
            toggleFullScreen();
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseOrientationFlags();
        // stopPlayer must run before releasePlayer, because releasePlayer sets the player to null.
        stopPlayer();
        releasePlayer();
        unRegisterNetwordReceiver();
    }

    @Override
    public void onSomethingWentWrong() {

    }


    private void releaseOrientationFlags() {
        // NOSENSOR stops the display following the device sensor, and clearing the flag lets the
        // screen turn off again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void addOrientationFlags() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Stores the position in whole seconds into the model, adds the model to the continue-watching
     * list and saves the list. With no player or a pending skip, nothing is saved and the skip
     * flag is cleared.
     */
    private void saveToOfflineDownload() {
        if (exoPlayer != null && !isVideoRemoved) {
            videoModel.seekTime = exoPlayer.getCurrentPosition() / 1000;
            ContinueWatchingModel model = getContinueWatching();
            model.appendNewItem(videoModel);
            saveContinueWatching(model);
        } else
            isVideoRemoved = false;
    }

    private void removeContinueWatchingFromLocalStorage() {
        ContinueWatchingModel model = getContinueWatching();
        model.removeVideo(videoModel);
        saveContinueWatching(model);
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        return getUserTelco();
    }

    public void setCallback(AutoPlayInterface autoPlayCallback) {
        callback = autoPlayCallback;
    }

    private void startNetworkListener() {
        // A connectivity receiver is registered only after a playback error, in place of one left
        // from an earlier error. It is unregistered in onDestroyView.
        unRegisterNetwordReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        playerNetworkReceiver = new PlayerNetworkReceiver();
        playerNetworkReceiver.setPlayerFragment(this);
        getActivity().registerReceiver(playerNetworkReceiver, filter);
    }


    /**
     * The field is cleared after unregistering, and any exception is printed and not rethrown.
     */
    private void unRegisterNetwordReceiver() {
        try {
            if (playerNetworkReceiver != null) {
                getActivity().unregisterReceiver(playerNetworkReceiver);
            }
            playerNetworkReceiver = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.chromeCastView)
    void chromeCastButtonTap() {
        if (getChromeCastManager() != null)
            if (getChromeCastManager().isSessionConected()) {
                EventBus.getDefault().post(new ChromeCastModel(getCurrentPlayingVideo(),ChromeCastEnum.playVideo));
                showChromeCastText();
            }
    }

    /**
     * Same as the overlay tap but without checking for a session.
     */
    public void castVideoOnCastButtonPress() {
        VideoModel video = getCurrentPlayingVideo();
        Timber.d("playVideoOnChromeCast: " + video.getId() + " " + video.getTitle());
        EventBus.getDefault().post(new ChromeCastModel(video,ChromeCastEnum.playVideo));
        showChromeCastText();
    }

    /**
     * Besides returning the model, this pauses local playback and hides the controls after 700 ms.
     * It also stamps the model with the current URL and the position in seconds, which is 0 when
     * there is no player.
     */
    public VideoModel getCurrentPlayingVideo() {
        pauseExoplayerForChromeCast();
        videoModel.setChromeCastUrl(currentPlayingUrl);

        if (exoPlayer != null)
            videoModel.setChromeCastDuration(exoPlayer.getCurrentPosition() / 1000);
        else
            videoModel.setChromeCastDuration(0.0f);

        return videoModel;
    }

    private void pauseExoplayerForChromeCast() {
        pausePlayer();
        new Handler().postDelayed(() -> playerView.hideController(), 700);
    }

    /**
     * With a session connected, the overlay shows the casting text and pauses local playback if
     * the cast device plays this video id; otherwise it shows the play button. With no session the
     * overlay is hidden.
     */
    public void checkIfVideoIsChromeCasting() {
        Boolean isChromeCastConnected = false;

        if (getChromeCastManager() != null)
            isChromeCastConnected = getChromeCastManager().isSessionConected();

        if (isChromeCastConnected) {

            chromeCastView.setVisibility(View.VISIBLE);
            //chromecast is already running this video
            if (getChromeCastManager().getPlayingVideoId() == videoModel.getId()) {
                pauseExoplayerForChromeCast();

                showChromeCastText();
            } else
                showChromeCastButton();
        } else
            hideChromeCast();
    }

    /**
     * A manager is found only for the two known host activities; any other host gets null, and the
     * cast UI is then hidden.
     */
    private ChromeCastManager getChromeCastManager() {
        if (getActivity() instanceof HomeActivity)
            return ((HomeActivity) getActivity()).getChromeCastManager();
        else if (getActivity() instanceof OfflinePlayerActivity)
            return ((OfflinePlayerActivity) getActivity()).getChromeCastManager();
        return null;
    }


    /**
     * A connected session shows the play button instead of hiding the overlay.
     */
    public void hideChromeCast() {
        if (getChromeCastManager() != null)
            if (getChromeCastManager().isSessionConected())
                showChromeCastButton();
            else
                hideChromeCastForceFully();
        else
            hideChromeCastForceFully();
    }


    public void hideChromeCastForceFully() {
        chromeCastView.setVisibility(View.GONE);
        chromeCastText.setVisibility(View.GONE);
        chromeCastPlayButton.setVisibility(View.GONE);
    }

    public void showChromeCast() {
        chromeCastView.setVisibility(View.VISIBLE);
        setChromeCastViewAccording(getChromeCastManager());
    }

    public void setChromeCastViewAccording(ChromeCastManager manager) {

        // A null argument falls back to the host's manager, and if that is also null the play
        // button is shown.
        if (manager == null)
            manager = getChromeCastManager();

        if (manager != null)
            if (manager.getPlayingVideoId() == videoModel.getId())
                showChromeCastText();
            else
                showChromeCastButton();
        else
            showChromeCastButton();

    }

    /**
     * The casting text and the play button are never visible together.
     */
    public void showChromeCastText() {
        chromeCastView.setVisibility(View.VISIBLE);

        chromeCastText.setVisibility(View.VISIBLE);
        chromeCastPlayButton.setVisibility(View.GONE);
    }

    public void showChromeCastButton() {
        chromeCastView.setVisibility(View.VISIBLE);


        chromeCastText.setVisibility(View.GONE);
        chromeCastPlayButton.setVisibility(View.VISIBLE);
    }


    //callbacks for when the video has ended
    public interface AutoPlayInterface {
        /**
         * Called on playback end only while Consts.isAutoPlayOn is set, before the position is
         * saved.
         */
        void videoEnded();

        /**
         * Called on every playback end, after the position has been saved.
         */
        void videoEndedForContinueWatching();
    }
}
