/*
 * Shows the user's favourites as tabbed pages and lays search and player screens over them as
 * child fragments. The presenter builds the pages through the child fragment manager and hands
 * them back through setAdapter. Visibility changes refresh every page, set the status bar colour
 * and are passed on to any open overlay. Overlays are found again by the tag strings they were
 * added with, so those tags must match in every lookup. VideoModel events reach onEvent only
 * between onResume and onPause, because that is when the fragment is registered on the default
 * EventBus.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.view;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.kh.vbox.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;
import com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.search.view.SearchFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FavouriteFragment extends BaseFragment implements FavouriteFragmentContractor.FavouriteView {

    /**
     * Set by FavouriteFragment_MembersInjector.injectPresenter, and must already be set when
     * initView calls initPresenter.
     */
    @Inject
    FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView> presenter;
    /**
     * This field and the two below are filled by FavouriteFragment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.noItem)
    TextView noItem;

    /**
     * Stays null until the presenter calls setAdapter, and refreshFragmentData reads its count.
     */
    FavouriteAdapter adapter;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    public static FavouriteFragment newInstance() {
        return new FavouriteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter is wired here, once the base class has handled the inflated view.
        initPresenter();
    }

    private void initPresenter() {
        // attachView comes first so that getFragments can call back into setAdapter on this view;
        // the child fragment manager keeps the pages nested inside this fragment.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.getFragments(getChildFragmentManager());
    }

    private void setStatusBarColor() {
        Window window = getActivity().getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#31323f"));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns early when the fragment is not attached, so neither the child fragment manager
        // nor the adapter is touched.
        if (!isAdded()) return;

        if (isVisibleToUser) {
            refreshFragmentData();
            setStatusBarColor();
        }
        // The hint is passed on whether it is true or false, so overlays also learn when they
        // become hidden.
        Fragment playerScreenFragment = getChildFragmentManager().findFragmentByTag("playerScreen-Favourite");
        if (playerScreenFragment != null) {
            playerScreenFragment.setUserVisibleHint(isVisibleToUser);
        }
        Fragment searchScreenFragment = getChildFragmentManager().findFragmentByTag("SearchScreen-Favourite");
        if (searchScreenFragment != null) {
            searchScreenFragment.setUserVisibleHint(isVisibleToUser);
        }
        // An analytics event is sent each time the tab becomes visible.
        if (isVisibleToUser) {
            ((Vbox) getActivity().getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.favourite_viewed);
        }
    }

    @Override
    public void setAdapter(FavouriteAdapter adapter) {
        this.adapter = adapter;
        // With an empty adapter the tabs are hidden and noItem is shown; any count above zero does
        // the opposite.
        tabLayout.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        noItem.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        // Keeps every page alive off screen, e.g. three favourite tabs give a limit of 3.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSmoothScrollingEnabled(false);
        // Selecting a tab jumps to its page without animation and posts TabBarEnum.show for
        // subscribers elsewhere.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
                EventBus.getDefault().post(TabBarEnum.show);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public FavouritesModel getFavourites() {
        return super.getFavourites();
    }

    @Override
    public ArrayList<String> getFavTabs() {
        // Assumes the host is HomeActivity; any other host throws ClassCastException.
        return ((HomeActivity)getActivity()).getFavTabs();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick() {
        // Posts HomeEnums.sideMenu on the default EventBus for whichever subscriber handles the
        // side menu.
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @OnClick(R.id.searchIcon)
    void onSearchClick() {
        // Only the visible tab opens search. The tag is the one setUserVisibleHint looks up, and
        // the back stack entry lets back remove the overlay. commitAllowingStateLoss still commits
        // after state is saved, but the transaction may be lost on restore.
        if (getUserVisibleHint()) {
            getChildFragmentManager().beginTransaction().add(R.id.parent, SearchFragment.newInstance(), "SearchScreen-Favourite").addToBackStack("SearchScreen-Favourite").commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void onEvent(VideoModel video) {
        if (getUserVisibleHint()) {
            if (getPlayerScreenFragment() == null) {
                getChildFragmentManager().beginTransaction().add(R.id.parent, PlayerScreenFragment.newInstance(video, "Player-Favourite"), "playerScreen-Favourite").addToBackStack("playerScreen-Favourite").commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so video events are received only while resumed.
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
        if (getUserVisibleHint()) {
            // popBackStack removes the most recent entry. It runs only while a player is open and
            // its video is not in landscape.
            refreshFragmentData();
            if (getPlayerScreenFragment() != null && !getPlayerScreenFragment().playerFragment.isVideoLandscape()) {
                getChildFragmentManager().popBackStack();
            }
        }
    }

    private void refreshFragmentData() {
        // Calls refreshData on each page; every adapter item must be a FavouriteDisplayFragment or
        // the cast throws.
        for (int i = 0; i < adapter.getCount(); i++) {
            FavouriteDisplayFragment fragment = (FavouriteDisplayFragment) adapter.getItem(i);
            fragment.refreshData();
        }
    }

    private PlayerScreenFragment getPlayerScreenFragment() {
        // Returns null when no player overlay is open under this tag.
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag("playerScreen-Favourite");
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        // Passes the call on to the open player overlay, if there is one.
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().hideChromeCastForceFully();
    }

    @Override
    public void setDownloadProgress(VideoModel video) {
        super.setDownloadProgress(video);
        // The player overlay, when open, gets the same progress update.
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().setDownloadProgress(video);
    }

    @Override
    public void killStackFromTabBar() {
        super.killStackFromTabBar();
        // Once the base class has handled the tab bar reset, the pages are reloaded, but only
        // while this tab is visible.
        if (getUserVisibleHint()) {
            refreshFragmentData();
        }
    }
}
