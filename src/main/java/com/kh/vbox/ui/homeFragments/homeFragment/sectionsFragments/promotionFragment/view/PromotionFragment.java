/*
 * Shows the promotion banners as a horizontal, snapping carousel that moves forward every four
 * seconds and marks the current banner with a row of dots. The data object from the arguments goes
 * to the presenter, which calls back setUpRecyclerAdapter with the banner list. A first load
 * builds the adapter; a refresh only swaps its data. A java.util.Timer drives the auto-scroll and
 * posts each step to the UI thread. onResume and the list settling start it; onPause and user
 * dragging stop it. currentPosition, videoArrayCount and the timer pair are the state these paths
 * share.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter.PromotionRecyclerAdapter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;
import com.kh.vbox.utils.recyclerViewPageIndicator.LinePagerIndicator;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PromotionFragment extends BaseFragment implements PromotionFragmentContractor.PromotionView {

    /**
     * The key newInstance stores the data object under and initView reads it back from.
     */
    private static final String PARAM = "params";
    @BindView(R.id.bannerRecycler)
    RecyclerView bannerRecycler;

    private LinearLayoutManager layoutManager;
    /**
     * The virtual adapter position the auto-scroll moves forward from, between 0 and the adapter's
     * item count. It is recorded when the timer stops or the list settles, and reset to 0 by a
     * refresh.
     */
    private int currentPosition;

    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.innerParent)
    ConstraintLayout innerParent;

    @Inject
    RequestManager requestManager;
    @Inject
    PromotionPresenter<PromotionFragmentContractor.PromotionView> promotionPresenter;
    @Inject
    AppApiClient appApiClient;

    @BindView(R.id.tabIndicator)
    TabLayout tabIndicator;

    @BindView(R.id.indicator)
    LinearLayout indicator;
    /**
     * The dot picked by the timer's last step: currentPosition modulo the banner count.
     */
    private int indicatorPosition = 0;


    /**
     * timer and timerTask are created and cancelled together. Both null means no auto-scroll is
     * running.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * The number of real banners. It maps virtual positions onto dots, and while it is 0 the timer
     * takes no steps.
     */
    private int videoArrayCount = 0;
    private Object dataObject;
    private int refreshCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion;
    }

    public static PromotionFragment newInstance(Object dataObject) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException for an object that is not Serializable, so only
        // serializable data objects can be passed.
        args.putSerializable(PARAM, (Serializable) dataObject);
        PromotionFragment fragment = new PromotionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (getArguments() != null) {
            dataObject = getArguments().getSerializable(PARAM);
        }


        // Banners are requested before the scroll listener is added. The listener reads
        // layoutManager, which only setUpRecyclerAdapter creates.
        initPresenter();

        horizontalEndlessScroll();
    }

    private void initPresenter() {
        promotionPresenter.attachView(this);
        promotionPresenter.provideApiClient(appApiClient);
        promotionPresenter.getPromotionBanners(dataObject, requestManager, false);
    }

    /**
     * Reloads from a new data object with refresh set to true, so the existing adapter is reused.
     * The dataObject field is not updated.
     */
    public void setDataInPromotionFragment(Object dataObject) {
        promotionPresenter.getPromotionBanners(dataObject, requestManager, true);
    }


    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }

    @Override
    public void setUpRecyclerAdapter(List<VideoModel> videoModelList, Boolean refresh) {
        // Saved for the timer and the scroll listener, which both fold virtual positions with this
        // count.
        videoArrayCount = videoModelList.size();
        bannerRecycler.setVisibility(View.VISIBLE);

        // The first load creates the adapter, layout manager, snap helper and indicator. A refresh
        // swaps data, rebuilds the dots for the new count and returns to position 0.
        if (!refresh) {
            PromotionRecyclerAdapter promotionRecyclerAdapter = new PromotionRecyclerAdapter(getContext(), videoModelList);

            bannerRecycler.setAdapter(promotionRecyclerAdapter);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            final SnapHelper snapHelper = new PagerSnapHelper();

            bannerRecycler.setLayoutManager(layoutManager);

            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so any existing one is cleared first.
            bannerRecycler.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(bannerRecycler);
            setIndicator(videoModelList);
            // The whole banner area is hidden when there is nothing to show.
            parent.setVisibility(videoModelList.size() > 0 ? View.VISIBLE : View.GONE);

            if (videoModelList.size() > 0) {
                // On the first load currentPosition is still 0, so the carousel opens on the first
                // banner.
                bannerRecycler.scrollToPosition(currentPosition);
            }
        } else {
            ((PromotionRecyclerAdapter) bannerRecycler.getAdapter()).setDataInAdapter(videoModelList);
            setIndicator(videoModelList);
            parent.setVisibility(videoModelList.size() > 0 ? View.VISIBLE : View.GONE);
            currentPosition = 0;
            bannerRecycler.scrollToPosition(0);
            setIndicatorAsSelected(currentPosition);
        }


    }

    /**
     * Builds a new LinePagerIndicator over the indicator container each time, with one page per
     * banner. For example, 5 banners give 5 dots using the selector drawable.
     */
    private void setIndicator(List<VideoModel> videoModelList) {
        LinePagerIndicator indicator = new LinePagerIndicator(getContext(), this.indicator,
                bannerRecycler, R.drawable.promotion_indicator_selector);
        indicator.setPageCount(videoModelList.size());
        indicator.show();
    }

    /**
     * Performs the same reset to the first banner that the refresh branch of setUpRecyclerAdapter
     * does.
     */
    private void onRefresh() {
        currentPosition = 0;
        bannerRecycler.scrollToPosition(0);
        setIndicatorAsSelected(currentPosition);
    }

    public void horizontalEndlessScroll() {

        // The dx argument is in pixels, so this moves the list by as many pixels as there are
        // banners, not by whole items.
        bannerRecycler.smoothScrollBy(videoArrayCount, 0);

        bannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag stops the timer so it cannot scroll against the user's finger. Once the
                // list comes to rest, its position is recorded and the timer starts again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAutoScrollBanner();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is RecyclerView.NO_POSITION (-1) when no item is fully visible. The
                    // next timer step then moves to position 0.
                    currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    runAutoScrollBanner();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = layoutManager.findFirstVisibleItemPosition();
                // pos is -1 when no item is laid out, and then no dot is changed.
                if (pos > -1) {
                    layoutManager.findViewByPosition(pos);
                    // Folds the virtual position onto a dot. With 3 banners, position 7 selects
                    // dot 1.
                    int position = pos % (videoArrayCount);
                    setIndicatorAsSelected(position);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // runAutoScrollBanner ignores this call if a timer is already running.
        runAutoScrollBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScrollBanner();
    }

    private void stopAutoScrollBanner() {
        // Only acts while a timer runs, so repeated stops are harmless.
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            // Both fields are nulled because a cancelled java.util.Timer cannot be scheduled
            // again. runAutoScrollBanner only builds a new one when both are null.
            timer = null;
            timerTask = null;
            // Recording where the list stands lets the next timer continue from the banner the
            // user left it on.
            currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    }

    private void runAutoScrollBanner() {
        // This check prevents a second timer when, for example, onResume and a settling scroll
        // both try to start one.
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on its own thread; the list is scrolled on the UI thread.
                    bannerRecycler.post(() -> {
                        // With no banners there is nothing to advance.
                        if (videoArrayCount == 0)
                            return;
                        // After the last virtual row, the carousel jumps back to row 0 without
                        // animation and then gives a small pixel nudge.
                        if (currentPosition == bannerRecycler.getAdapter().getItemCount())
                        {
                            currentPosition = 0;
                            bannerRecycler.scrollToPosition(currentPosition);
                            bannerRecycler.smoothScrollBy(videoArrayCount, 0);
                        } else {
                            currentPosition++;
                            // For example, with 3 banners a step from 5 to 6 selects dot 6 % 3 =
                            // 0, the first banner.
                            indicatorPosition = currentPosition % videoArrayCount;
                            bannerRecycler.smoothScrollToPosition(currentPosition);
                            // Once the fragment is detached there is no activity, and the dot
                            // update is skipped.
                            if (getActivity() != null)
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setIndicatorAsSelected(indicatorPosition);
                                    }
                                });

                        }
                    });
                }
            };

            // The first step comes 4000 ms after the timer starts, then one step every 4000 ms.
            timer.schedule(timerTask, 4000, 4000);
        }
    }

    private void setIndicatorAsSelected(int position) {
        // indicator becomes null once the views are unbound, so a late timer or scroll callback
        // does nothing here.
        if (indicator == null)
            return;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Exactly one child is selected when position is in range. A position past the last
            // child clears all of them.
            indicator.getChildAt(i).setSelected(i == position);
        }
    }

}
