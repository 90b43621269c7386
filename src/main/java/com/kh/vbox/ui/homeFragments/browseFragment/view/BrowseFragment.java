/*
 * Browse home tab. It binds the injected presenter in initView and asks it for categories; the
 * presenter calls back with the adapter, the new-release model and error signals. Taps open child
 * screens (category detail, player, search, new releases) stacked on the parent container through
 * the child fragment manager, or post HomeEnums and TabBarEnum events on EventBus for the host.
 * The user-visible hint sets the status bar colour and analytics, is forwarded to child screens,
 * and gates snackbars, search, player events and the back key. The fragment is registered on
 * EventBus only between onResume and onPause.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.kh.vbox.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.kh.vbox.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;
import com.kh.vbox.ui.homeFragments.browseFragment.presenter.BrowsePresenter;
import com.kh.vbox.ui.newReleases.view.NewReleasesFragment;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.CheckNetworkConnection;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.search.view.SearchFragment;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.utils.SnakbarHandler;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseFragment extends BaseFragment implements BrowseFragmentContractor.BrowseView {

    /**
     * Holds the last model the presenter flagged as a new release. It is null until a list loads,
     * and while it is null the New Release button shows a snackbar instead.
     */
    BrowseCategoryModel newReleaseModel;

    @Inject
    AppApiClient appApiClient;
    @Inject
    RequestManager requestManager;
    @Inject
    BrowsePresenter<BrowseFragmentContractor.BrowseView> presenter;

    //Instance Fields
    BrowseCategoriesAdapter adapter;
    /**
     * Scroll Y seen on the previous scroll event; each new event compares against it to decide
     * whether the tab bar is hidden or shown.
     */
    int verticalScrollPosition=0; //0th postion = top of screen


    //Views
    @BindView(R.id.parent)
    FrameLayout parent;

    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;

    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse;
    }

    public static BrowseFragment newInstance(){
        return new BrowseFragment();
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        initSwipeListner();
        initPresenter();
        recyclerViewListner();
    }

    private void initPresenter() {
        // Attach, context and API client are set before getCategories, because getCategories reads
        // the view's cache and telco and builds its request with the client.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        presenter.getCategories(requestManager);
    }


    private void initSwipeListner() {
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Only setCategories stops the spinner, and the failure callbacks do not, so a refresh
        // with no connection stops the spinner here instead of sending a request.
        swipeRefresh.setOnRefreshListener(() -> {
            if(CheckNetworkConnection.isConnectionAvailable(getContext())) {
                presenter.getCategories(requestManager);

            }else{
                swipeRefresh.setRefreshing(false);
            }
        });
        // Pull-to-refresh starts disabled, so the listener above runs only if the layout is
        // enabled again.
        swipeRefresh.setEnabled(false);
    }

    //Changing status bar color
    private void setStatusBarColor() {
        final Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#284660"));
    }

    @Override
    public void onError() {
        // Error snackbars appear only while this fragment is marked visible to the user, so a tab
        // in the background stays quiet.
        if(!getUserVisibleHint()){
            return;
        }
        SnakbarHandler.errorSnakbar(parent,getContext(),getString(R.string.no_internet_connection));
    }

    @Override
    public void onSomethingWentWrong() {
        if(!getUserVisibleHint()){
            return;
        }
        SnakbarHandler.errorSnakbar(parent,getContext(),getString(R.string.somethingWentWrong));
    }

    @Override
    public void setCategories(BrowseCategoriesAdapter adapter, LinearLayoutManager linearLayoutManager) {
        // Can run twice per load, once from the cache and once from the network; each call swaps
        // in the new adapter and stops the refresh spinner.
        swipeRefresh.setRefreshing(false);
        this.adapter=adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list scrolls as part of the NestedScrollView, which is
        // the view the scroll listener watches.
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void setNewReleaseItem(BrowseCategoryModel model) {
        this.newReleaseModel=model;
    }

    @Override
    public BrowseFragmentModel getBrowseCache() {
        return super.getBrowseCache();
    }

    @OnClick({R.id.downloads,R.id.language})
    void onDownloadPress(View view){
        Intent intent=null;
        switch (view.getId()){
            case R.id.downloads:
                intent=new Intent(getContext(), DownloadActivity.class);
                break;
            case R.id.language:
                intent=new Intent(getContext(), LanguageActivity.class);
                break;
        }
        startActivity(intent);

    }

    @OnClick(R.id.newRelease)
    void onNewReleasePress(){
        if(newReleaseModel!=null){
            // The screen is added over the browse content with a back-stack entry, so back removes
            // it. commitAllowingStateLoss lets the commit go through even after the state has been
            // saved.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.parent, NewReleasesFragment.newInstance(newReleaseModel))
                    .addToBackStack("NewRelease-Browse")
                    .commitAllowingStateLoss();
        }else{
            //No New Release
            SnakbarHandler.errorSnakbar(parent,getContext(),getString(R.string.noNewRelease));
        }

    }

    @OnClick(R.id.continueWatching)
    void onContinueWatchingClick(){
        // The host reacts to this enum; this fragment does nothing else here.
        EventBus.getDefault().post(HomeEnums.continueWatching);
    }
    //Category Click
    //Creating section details Fragment
    @Subscribe
    public void onEvent(BrowseCategoryModel model){
        // Category taps arrive as BrowseCategoryModel posts while the fragment is resumed, and
        // each one stacks a detail screen tagged "sectionDetail-Browse".
        getChildFragmentManager().beginTransaction()
                .add(R.id.parent, CategoryDetailFragment.newInstance(model),"sectionDetail-Browse")
                .addToBackStack("sectionDetail-Browse")
                .commitAllowingStateLoss();
    }

    @Subscribe
    public void onEvent(VideoModel model){
        // Ignored while the tab is hidden, or while a player already exists, so repeated taps do
        // not stack two players. The tag used below is the one getPlayerScreenFragment looks up.
        if(!getUserVisibleHint() || getPlayerScreenFragment()!=null){
            return;
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.parent, PlayerScreenFragment.newInstance(model,"Player-Browse"),"playerScreen-Browse")
                .addToBackStack("playerScreen-Browse")
                .commitAllowingStateLoss();
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is added, and the activity and child manager are
        // used below only once it is.
        if(!isAdded()) return;

        if(isVisibleToUser){
            setStatusBarColor();
        }

        // A child in the parent container, plus the search and player screens found by tag, each
        // receive the same visibility, so hidden tabs pause their children too.
        Fragment detailFragment=getChildFragmentManager().findFragmentById(R.id.parent);
        if(detailFragment!=null){
            detailFragment.setUserVisibleHint(isVisibleToUser);
        }

        Fragment searchFragment=getChildFragmentManager().findFragmentByTag("SearchScreen-Browse");
        if(searchFragment!=null){
            searchFragment.setUserVisibleHint(isVisibleToUser);
        }

        Fragment playerScreen=getChildFragmentManager().findFragmentByTag("playerScreen-Browse");
        if(playerScreen!=null){
            playerScreen.setUserVisibleHint(isVisibleToUser);
        }
        if(isVisibleToUser){
            ((Vbox) getActivity().getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.browse_viewed);
        }

    }

    @Override
    public void onResume() {
        super.onResume();


            // Registration is paired with unregister in onPause, so events posted while this
            // fragment is paused are not delivered to it.
            EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
            EventBus.getDefault().unregister(this);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    //side Menu Click
    @OnClick(R.id.sideMenu)
    void onSideMenuClick(){
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    //Search Click
    @OnClick(R.id.searchIcon)
    void onSearchClick(){
        if(!getUserVisibleHint()){
            return;
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.parent, SearchFragment.newInstance(),"SearchScreen-Browse")
                .addToBackStack("SearchScreen-Browse")
                .commitAllowingStateLoss();
    }

    @Override
    public void backPressed() {
        super.backPressed();
        if(!getUserVisibleHint()) return;

        // While the player is in landscape, back does nothing here, so no child screen is popped.
        if(getUserVisibleHint() && getPlayerScreenFragment()!=null && getPlayerScreenFragment().playerFragment.isVideoLandscape()){
            return;
        }
        // Back goes to the top child screen: the last BaseFragment in the manager's list.
        if(getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount()>0){
            List<Fragment> children = getChildFragmentManager().getFragments();
            // For example, with children [CategoryDetail, Player] the player gets the back press;
            // entries that are not BaseFragment are skipped while searching from the end.
            for (int i = children.size() - 1; i >= 0; i--) {
                if (children.get(i) instanceof BaseFragment) {
                    ((BaseFragment) children.get(i)).backPressed();
                    break;
                }
            }
        }
    }

    private void recyclerViewListner() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            if(!getUserVisibleHint()) return;

            // For example, scrolling from 120 to 300 with items loaded posts hide, and scrolling
            // back to 100 posts show.
            if(scrollView.getScrollY()>verticalScrollPosition && recyclerView.getAdapter().getItemCount()>0){//If user scrolled down, hide the tabbar
                EventBus.getDefault().post(TabBarEnum.hide);
            }else if(verticalScrollPosition>=0){//Otherwise show the tabbar
                EventBus.getDefault().post(TabBarEnum.show);
            }
            // Updated after the comparison, so the next event compares against this position.
            verticalScrollPosition=scrollView.getScrollY();
        });
    }
    private PlayerScreenFragment getPlayerScreenFragment(){
        // Returns null when no player is open, so every caller checks for null first.
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag("playerScreen-Browse");
    }


    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();

        // Both this override and setDownloadProgress forward to the open player, if there is one,
        // after the base behaviour.
        if(getPlayerScreenFragment()!=null){
            getPlayerScreenFragment().hideChromeCastForceFully();
        }
    }

    @Override
    public void setDownloadProgress(VideoModel videoModel) {
        super.setDownloadProgress(videoModel);
        if(getPlayerScreenFragment()!=null){
            getPlayerScreenFragment().setDownloadProgress(videoModel);
        }
    }
}
