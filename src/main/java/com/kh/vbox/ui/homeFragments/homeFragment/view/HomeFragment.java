/*
 * Shows the home tab: cached landing JSON is shown first if there is any, then fresh data is
 * requested. Each result either refreshes the existing section fragments in place or rebuilds them
 * in R.id.data_container. Sections are kept in the sections list in the same order as the data,
 * while the channels row sits in the container after the first section but outside that list.
 * Player and search screens are added by tag to the child fragment manager and back stack, and
 * visibility, back and cast calls are forwarded to them.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.search.view.SearchFragment;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.SnakbarHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Home tab: the landing sections, a banner carousel for a full-cell section and a row for each
 * other one, with the live channels after the first section. The player and search stack over
 * R.id.parent in this fragment's child fragment manager.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentContractor.HomeFragmentView {

    /**
     * These tags mark the child fragments that survive a section rebuild and that later calls look
     * up.
     */
    private static final String PLAYER_TAG = "playerScreen-Home";
    private static final String SEARCH_TAG = "SearchScreen-Home";

    @Inject
    HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView> presenter;

    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    /**
     * Holds one fragment per section, index for index with the last data list; the channels
     * fragment is not in it.
     */
    private final ArrayList<Fragment> sections = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        presenter.attachView(this);
        presenter.provideContext(getContext());
        // With a non-empty cache the sections appear before the network answers; a cache that
        // fails to parse is ignored and the fetch still runs.
        String cache = SharedPrefs.getString(getContext(), SharedPrefs.PREF_KEY_HOME_CACHE, "");
        if (!cache.isEmpty()) {
            presenter.showLanding(cache);
        }
        presenter.fetchHomeData();
    }

    /**
     * Sections of the same kinds as those shown are refreshed in place; otherwise they are
     * replaced.
     */
    @Override
    public void setFragments(ArrayList<Object> fragments) {
        progressLoader.setVisibility(View.GONE);
        // Only sizes and banner-or-row kinds are compared, so a section whose content changed but
        // kept its kind is updated rather than recreated.
        if (sameKinds(fragments)) {
            for (int i = 0; i < fragments.size(); i++) {
                // Index i pairs the i-th data item with the i-th stored fragment, which sameKinds
                // has checked to be of the matching type.
                if (sections.get(i) instanceof PromotionFragment) {
                    ((PromotionFragment) sections.get(i)).setDataInPromotionFragment(fragments.get(i));
                } else {
                    ((GeneralCategoryFragment) sections.get(i)).setDataInGeneralFragment(fragments.get(i));
                }
            }
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child fragment except player and search is removed, including the old channels
        // fragment, which is added again below.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (!PLAYER_TAG.equals(fragment.getTag()) && !SEARCH_TAG.equals(fragment.getTag())) {
                transaction.remove(fragment);
            }
        }
        sections.clear();
        for (int i = 0; i < fragments.size(); i++) {
            Object section = fragments.get(i);
            Fragment fragment = isBanner(section) ? PromotionFragment.newInstance(section) : GeneralCategoryFragment.newInstance(section);
            sections.add(fragment);
            transaction.add(R.id.data_container, fragment);
            // The channels row goes right after the first section: for [banner, row, row] the
            // container holds promotion, channels, row, row.
            if (i == 0) {
                transaction.add(R.id.data_container, ChannelFragment.newInstance());
            }
        }
        // Allows the commit after the fragment's state is saved, for a response that arrives then;
        // such a change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private boolean sameKinds(ArrayList<Object> fragments) {
        // An empty sections list forces a rebuild, so the first data shown always creates
        // fragments.
        if (sections.isEmpty() || sections.size() != fragments.size()) {
            return false;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (isBanner(fragments.get(i)) != (sections.get(i) instanceof PromotionFragment)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isBanner(Object section) {
        // Each section must be a ProjectCategoryModel or a ContentCategoryModel; any other object
        // fails the cast.
        CellType type = section instanceof ProjectCategoryModel ? ((ProjectCategoryModel) section).getViewType()
                : ((ContentCategoryModel) section).getViewType();
        return type == CellType.full_cell;
    }

    public void refreshMasterData() {
        presenter.refreshMasterData();
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public void onError() {
        progressLoader.setVisibility(View.GONE);
        // The error snackbar shows only while this tab is the one the user sees.
        if (getUserVisibleHint()) {
            SnakbarHandler.errorSnakbar(parent, getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSomethingWentWrong() {
        progressLoader.setVisibility(View.GONE);
        if (getUserVisibleHint()) {
            SnakbarHandler.errorSnakbar(parent, getContext(), getString(R.string.somethingWentWrong));
        }
    }

    @OnClick(R.id.sideMenu)
    void onSideMenuClick() {
        EventBus.getDefault().post(HomeEnums.sideMenu);
    }

    @OnClick(R.id.searchIcon)
    void onSearchClick() {
        // Search opens only while this tab is visible to the user.
        if (getUserVisibleHint()) {
            getChildFragmentManager().beginTransaction().add(R.id.parent, SearchFragment.newInstance(), SEARCH_TAG).addToBackStack(SEARCH_TAG).commitAllowingStateLoss();
        }
    }

    /**
     * A video posted from this tab's lists opens the player, unless one is open already.
     */
    @Subscribe
    public void onEvent(VideoModel video) {
        // Both checks keep a tap from opening a second player or a player on a hidden tab.
        if (getUserVisibleHint() && getPlayerScreenFragment() == null) {
            getChildFragmentManager().beginTransaction().add(R.id.parent, PlayerScreenFragment.newInstance(video, "Player-Home"), PLAYER_TAG).addToBackStack(PLAYER_TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Video events reach this fragment only between onResume and onPause; taps while paused
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getChildFragmentManager throws before the fragment is attached, and this hint can be set
        // before that.
        if (!isAdded()) return;
        // Passes the hint on to the player and search screens, so they know whether this tab is
        // showing.
        for (String tag : new String[]{PLAYER_TAG, SEARCH_TAG}) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    /**
     * Back goes to the top screen of this tab's stack; a player in landscape only turns back to
     * portrait.
     */
    @Override
    public void backPressed() {
        super.backPressed();
        PlayerScreenFragment player = getPlayerScreenFragment();
        // In landscape the pop is skipped, so the player stays on the stack.
        if (player != null && player.playerFragment.isVideoLandscape()) {
            return;
        }
        // Pops whichever of the player or search was added last; with an empty back stack this
        // does nothing.
        getChildFragmentManager().popBackStack();
    }

    private PlayerScreenFragment getPlayerScreenFragment() {
        // Null when no player is open; the tag ensures the cast applies only to the player
        // fragment.
        return (PlayerScreenFragment) getChildFragmentManager().findFragmentByTag(PLAYER_TAG);
    }

    @Override
    public void hideChromeCastOverLay() {
        super.hideChromeCastOverLay();
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().hideChromeCastForceFully();
    }

    @Override
    public void setDownloadProgress(VideoModel video) {
        // Passed on to the open player, if any, after the base handling.
        super.setDownloadProgress(video);
        if (getPlayerScreenFragment() != null)
            getPlayerScreenFragment().setDownloadProgress(video);
    }
}
