/*
 * Hosts the player screen: it reads a video and a fragment tag from its arguments, then adds a
 * player child fragment and a related-content child fragment. It is the callback for both
 * children, passing end-of-video events from the player to the related list and cast requests from
 * the list back to the player. While resumed it is registered on the default EventBus, and a
 * RelatedTransportModel event switches both children to the video it carries. Several handlers
 * return early unless the fragment is marked visible to the user, so that a hidden screen does not
 * react.
 */
package com.kh.vbox.ui.playerScreen.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kh.vbox.R;
import com.kh.vbox.data.models.chromeCast.ChromeCastEnum;
import com.kh.vbox.data.models.chromeCast.ChromeCastModel;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.transportModel.RelatedTransportModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.chromeCast.ChromeCastInterface;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerScreenFragment extends BaseFragment implements PlayerFragment.AutoPlayInterface, ChromeCastInterface {

    private static final String PARAM = "param";
    private static final String PARAM2 = "param2";
    private VideoModel videoModel;
    public PlayerFragment playerFragment;
    private RelatedContentFragment relatedContentFragment;
    /**
     * Tag under which the player child is added; stays empty when no arguments were set.
     */
    private String fragmentTag = "";


    /**
     * The video and tag go into the arguments bundle so they survive recreation of the fragment;
     * the video is stored via putSerializable.
     */
    public static PlayerScreenFragment newInstance(VideoModel videoDetailModel,String fragmentTag) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoDetailModel);
        args.putString(PARAM2, fragmentTag);
        PlayerScreenFragment fragment = new PlayerScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view, Bundle savedInstance) {
        super.initView(view, savedInstance);
        if (getArguments() != null) {
            videoModel = (VideoModel)getArguments().getSerializable(PARAM);
            fragmentTag = getArguments().getString(PARAM2);
        }


        EventBus.getDefault().post(TabBarEnum.show);

        // Both children are built from videoModel, so the arguments must be read first; without
        // arguments both receive a null video.
        initPlayer();
        setRelatedContentFragment();
    }


    private void initPlayer() {
        playerFragment = PlayerFragment.newInstance(videoModel, false);
        playerFragment.setCallback(this);
        // commitAllowingStateLoss lets the add proceed even after state was saved, accepting that
        // the transaction may be lost if the fragment is restored.
        getChildFragmentManager().beginTransaction().add(R.id.playerContainer, playerFragment, fragmentTag).commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The child fragment manager cannot be used before the fragment is added, and the hint may
        // arrive earlier, so it is only forwarded once attached.
        if (!isAdded()) {
            return;
        }
        // Forward the visibility to the child fragments
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.playerContainer);
        if(fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }


        if (relatedContentFragment != null) {
            relatedContentFragment.setUserVisibleHint(isVisibleToUser);
        }
    }



    private void setRelatedContentFragment() {
        relatedContentFragment = RelatedContentFragment.newInstance(videoModel);
        relatedContentFragment.setChromeCastInterface(this);
        getChildFragmentManager().beginTransaction().add(R.id.detailContainer, relatedContentFragment,"Player-relatedContent").commitAllowingStateLoss();
    }



    @Override
    public void backPressed() {
        // With child back-stack entries, the press goes to the first child in the manager's list,
        // but only when the player is not in landscape; in landscape it is consumed with no
        // action. With no entries, this fragment pops itself from its parent unless it is already
        // being removed.
        if(getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            if (!playerFragment.isVideoLandscape()) {
                BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().getFragments().get(0);
                baseFragment.backPressed();
            }

        } else if (getUserVisibleHint() && !isRemoving()){

            getFragmentManager().popBackStack();
        }
    }

    @Subscribe
    public void onEvent(RelatedTransportModel relatedTransportModel) {

        if (!getUserVisibleHint()) {
            return;
        }

        // The old player is released before the new video is started so two players never run
        // together; the related list is updated first.
        relatedContentFragment.setPlayerDetail(relatedTransportModel.getVideoModel());
        playerFragment.releasePlayer();
        playerFragment.initVideoPlayer(relatedTransportModel.getVideoModel());
    }




    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the two calls balanced and
        // limits events to the resumed state.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void videoEnded() {
        if (!getUserVisibleHint()) {
            return;
        }

        relatedContentFragment.playNextVideo();
    }

    /**
     * Unlike videoEnded, this forwards the event even when the fragment is not visible.
     */
    @Override
    public void videoEndedForContinueWatching() {
        relatedContentFragment.videoEndedForContinueWatch();
    }


    @Override
    public void playVideoOnChromeCast() {
        if (!getUserVisibleHint()) {
            return;
        }
        playerFragment.castVideoOnCastButtonPress();
    }

    @Override
    public void chromeCastDisconnected() {
        // No video accompanies the disconnect event, so the model carries null.
        EventBus.getDefault().post(new ChromeCastModel(null, ChromeCastEnum.videoDisconneted));
    }



    @Override
    public void hideChromeView() {
        playerFragment.hideChromeCast();
    }
    @Override
    public void showChromeView() {
        // Passing null asks the player to show the cast view with no specific video.
        playerFragment.setChromeCastViewAccording(null);
    }


    /**
     * Not part of either callback interface; it is public for callers outside this fragment.
     */
    public void hideChromeCastForceFully() {
        playerFragment.hideChromeCastForceFully();
    }

    @Override
    public void setDownloadProgress(VideoModel videoModel) {
        relatedContentFragment.setDownloadProgress(videoModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_screen;
    }
}
