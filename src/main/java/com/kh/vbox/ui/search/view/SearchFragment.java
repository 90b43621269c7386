/*
 * Runs a search screen that has a text field, a cloud of suggestion chips and a pager of result
 * pages, and it shows either the suggestion page or the pager. A query comes from the keyboard's
 * Done action or from a tapped chip; either way it is stored in query and hitSearchApi is called,
 * which rejects blank text, hides the suggestions, shows the loader and hands the text to the
 * presenter. The presenter answers through the view interface: setSuggestionTags builds and shows
 * chips, setPagerAdapter installs result pages, and both error callbacks stop the loader and fall
 * back to suggestions. initView must run before any search because it attaches the presenter.
 */
package com.kh.vbox.ui.search.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.adroitandroid.chipcloud.FlowLayout;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.enums.SearchEnum;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.search.SuggestionMainModel;
import com.kh.vbox.data.models.search.SuggestionTags;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.search.SearchContractor;
import com.kh.vbox.ui.search.adapter.SearchFragmentsAdapter;
import com.kh.vbox.ui.search.presenter.SearchPresenter;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.SnakbarHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFragment implements SearchContractor.SearchView {

    @Inject
    SearchPresenter<SearchContractor.SearchView> presenter;

    @BindView(R.id.searchText)
    EditText search;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @Inject
    AppApiClient appApiClient;

    @BindView(R.id.suggestionPageLayout)
    NestedScrollView suggestionPageLayout;
    @BindView(R.id.suggestionText)
    TextView suggestionText;

    @BindView(R.id.suggestions)
    ChipCloud suggestions;

    @BindView(R.id.searchPagerLayout)
    ConstraintLayout searchPagerLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.appLightThemeColor)
    int appLightThemeColor;

    @BindFont(R.font.montserrat_light)
    Typeface light;

    /**
     * Set in initView and handed out by getFragmentManger; it stays null until initView has run.
     */
    FragmentManager childFragmentManager;

    /**
     * The last text sent or chosen for search, which the Done handler compares against and
     * getSearchedQuery reports.
     */
    private String query = "";

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter is attached before the keyboard listener is installed, so a search from
        // the field always finds the view, context and client in place.
        initPresenter();
        searchListner();
        childFragmentManager = getChildFragmentManager();
        ((Vbox) getActivity().getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.search_viewed);
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
    }

    /**
     * Chip positions match list positions, so chip index i maps to tags[i], which chipSelected
     * reads. With an empty list no labels are passed, and a detached fragment returns before the
     * cloud is configured.
     */
    private void initSuggestionTags(ArrayList<SuggestionTags> tagList) {

        int tagsSize = tagList.size();

        String[] tags = new String[tagsSize];

        for (int i = 0; i < tagsSize; i++) {
            tags[i] = tagList.get(i).getName();
        }

        if (getContext() == null) {
            return;
        }

        new ChipCloud.Configure()
                .chipCloud(suggestions)
                .selectedColor(appLightThemeColor)
                .selectedFontColor(white)
                .deselectedColor(appLightThemeColor)
                .deselectedFontColor(Color.parseColor("#fefefe"))
                .labels(tags)
                .selectTransitionMS(500)
                .deselectTransitionMS(250)
                .mode(ChipCloud.Mode.SINGLE)
                .allCaps(false)
                .gravity(FlowLayout.Gravity.LEFT)
                .textSize(getContext().getResources().getDimensionPixelSize(R.dimen._14sp))
                .verticalSpacing(getResources().getDimensionPixelSize(R.dimen._12dp))
                .minHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen._12dp))
                .typeface(light)
                .chipListener(new ChipListener() {
                    @Override
                    public void chipSelected(int index) {
                        // A tap skips the Done handler's comparison, so tapping the same chip
                        // again sends the search again.
                        query = tags[index];
                        search.setText(query);
                        hitSearchApi();
                    }

                    @Override
                    public void chipDeselected(int index) {

                    }
                })
                .build();
    }

    private void searchListner() {

        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // The comparison ignores case, so "Music" after "music" sends no new request while
                // its results show; after a failed search the same text is sent again. The
                // keyboard is still hidden.
                if (!query.equalsIgnoreCase(search.getText().toString()) || searchPagerLayout.getVisibility() != View.VISIBLE) {
                    query = search.getText().toString();
                    hitSearchApi();
                }
                CommonUtils.hideSoftKeyboard(search, getContext());

                // Returning true consumes the Done action; other actions return false and keep the
                // default editor handling.
                return true;
            }
            return false;
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with onPause, so the fragment gets events only while resumed, and
        // EventBus never sees a second register call for the same object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SearchEnum event) {
        // Only hideKeyboard is acted on; other SearchEnum values are ignored here.
        if (event == SearchEnum.hideKeyboard) {
            CommonUtils.hideSoftKeyboard(search, getContext());
        }
    }

    private void showSuggestionSection() {
        // The heading and the chips show only when the cloud holds child chips, so before any tags
        // arrive the page is shown with both hidden.
        suggestionText.setVisibility(suggestions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        suggestions.setVisibility(suggestions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        searchPagerLayout.setVisibility(View.GONE);
        suggestionPageLayout.setVisibility(View.VISIBLE);
    }

    private void hideSuggestionSection() {
        searchPagerLayout.setVisibility(View.VISIBLE);
        suggestionPageLayout.setVisibility(View.GONE);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @OnClick(R.id.clearSearch)
    void onClearSearch() {

        // With text present the button clears the field and query and returns to suggestions; with
        // an empty field it behaves like back.
        if (search.getText().length() > 0) {
            search.setText("");
            query = "";
            showSuggestionSection();
        } else {
            backPressed();
        }

    }

    @Override
    public void onError() {
        // getString needs an attached fragment, so the message is skipped once the fragment is
        // detached, while the loader and layout are still reset.
        if (getActivity() != null && isAdded()) {
            SnakbarHandler.errorSnakbar(parent, getContext(), getString(R.string.no_internet_connection));
        }
        stopProgressLoader();
        // No results came, so the suggestions show again instead of a blank screen.
        showSuggestionSection();
    }

    @Override
    public void onSomethingWentWrong() {
        // The message shows only while the fragment is marked visible to the user; the loader is
        // stopped and suggestions shown either way.
        if (getUserVisibleHint()) {
            SnakbarHandler.errorSnakbar(parent, getContext(), getString(R.string.somethingWentWrong));
        }
        stopProgressLoader();
        showSuggestionSection();
    }


    private void hitSearchApi() {
        // The keyboard is hidden even when the query is then rejected.
        CommonUtils.hideSoftKeyboard(search, getContext());

        // Trimming makes text such as three spaces count as empty, so no request is made and the
        // loader stays hidden.
        if (query.trim().isEmpty()) {
            SnakbarHandler.errorSnakbar(parent, getContext(), getString(R.string.validQuery));
            return;
        }

        // Only the suggestion page is hidden here; the pager becomes visible later in
        // setPagerAdapter, or the suggestions return on error.
        suggestionPageLayout.setVisibility(View.GONE);

        progressLoader.setVisibility(View.VISIBLE);
        presenter.searchData(query);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // With entries on the child back stack, back goes to the first child fragment, which must
        // be a BaseFragment for the cast; otherwise the enclosing manager pops this fragment, but
        // only while visible and not already being removed.
        if (getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((BaseFragment) getChildFragmentManager().getFragments().get(0)).backPressed();
        } else if (getUserVisibleHint() && !isRemoving()) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void removeFragments() {
        // The pager has no adapter until the first results arrive, so there is nothing to clear
        // before then.
        SearchFragmentsAdapter searchFragmentsAdapter = (SearchFragmentsAdapter) viewPager.getAdapter();
        if (searchFragmentsAdapter == null) {
            return;
        }
        searchFragmentsAdapter.notifyDataSetChanged();
        searchFragmentsAdapter.clear();
    }

    @Override
    public SuggestionMainModel getSearchCacheResponse() {
        return getSearchTagsCache();
    }

    @Override
    public FragmentManager getFragmentManger() {
        return childFragmentManager;
    }


    @Override
    public void setPagerAdapter(SearchFragmentsAdapter searchFragmentsAdapter) {
        hideSuggestionSection();
        // The off-screen limit equals the page count, so with 4 result pages all 4 stay created
        // while the user swipes between them.
        viewPager.setOffscreenPageLimit(searchFragmentsAdapter.getCount());
        viewPager.setAdapter(searchFragmentsAdapter);
        stopProgressLoader();
    }

    @Override
    public void setSuggestionTags(ArrayList<SuggestionTags> tagList) {
        // Chips are built before showSuggestionSection so its child count sees the new chips.
        stopProgressLoader();
        initSuggestionTags(tagList);
        showSuggestionSection();
    }

    @Override
    public String getSearchedQuery() {
        return query;
    }

    private void stopProgressLoader() {
        progressLoader.setVisibility(View.GONE);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before super.onDestroyView while the search field is still bound.
        CommonUtils.hideSoftKeyboard(search, getContext());
        super.onDestroyView();
    }
}
