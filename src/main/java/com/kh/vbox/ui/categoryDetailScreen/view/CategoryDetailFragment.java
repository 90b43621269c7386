/*
 * Shows one BrowseCategoryModel taken from the arguments. initView hands the injected presenter
 * this view, the context and the API client, then starts the section request. The presenter
 * answers with setSections, onError or onSomethingWentWrong. setSections replaces all child
 * fragments. onError registers a CategoryDetailNetworkReceiver that holds the presenter and the
 * category id. One receiver at most is kept in a field, and it is unregistered on success, before
 * each new registration and when the view is destroyed.
 */
package com.kh.vbox.ui.categoryDetailScreen.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kh.vbox.R;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.categoryDetailScreen.CategoryDetailContractor;
import com.kh.vbox.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.kh.vbox.utils.networkReceiver.CategoryDetailNetworkReceiver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A browse category's sections, stacked over the browse tab: a banner carousel for a full-cell
 * section and a row for each other one. A failed load is tried again when the connection returns.
 */
public class CategoryDetailFragment extends BaseFragment implements CategoryDetailContractor.CategoryView {

    /**
     * Bundle key under which newInstance stores the category.
     */
    private static final String PARAM = "param";

    @Inject
    CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter;
    @Inject
    AppApiClient appApiClient;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.data_container)
    LinearLayout dataContainer;

    private BrowseCategoryModel category;
    private CategoryDetailNetworkReceiver networkReceiver;

    public static CategoryDetailFragment newInstance(BrowseCategoryModel model) {
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments, which the framework gives back to a recreated
        // fragment.
        args.putSerializable(PARAM, model);
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_detail;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Expects the fragment to have been built through newInstance, which is where this
        // argument is set.
        category = (BrowseCategoryModel) getArguments().getSerializable(PARAM);
        title.setText(category.getName());
        presenter.attachView(this);
        presenter.provideContext(getContext());
        // With the client supplied here, the presenter does not fall back to the app component.
        presenter.provideApiClient(appApiClient);
        presenter.getCategorySectionData(category.getId());
    }

    @Override
    public void setSections(ArrayList<Object> sections) {
        // Once a load succeeds, a receiver left from an earlier failure is no longer needed.
        unregisterNetworkReceiver();
        progressLoader.setVisibility(View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every existing child is removed first, so a repeated load replaces the sections instead
        // of adding more.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        for (Object section : sections) {
            // Each section is either a ProjectCategoryModel or, by this cast, a
            // ContentCategoryModel; any other type throws ClassCastException.
            CellType type = section instanceof ProjectCategoryModel ? ((ProjectCategoryModel) section).getViewType()
                    : ((ContentCategoryModel) section).getViewType();
            // Children are added to the same container in list order, so the sections appear in
            // the order the parser returned.
            transaction.add(R.id.data_container, type == CellType.full_cell ? PromotionFragment.newInstance(section)
                    : GeneralCategoryFragment.newInstance(section));
        }
        // Allows the commit after state has been saved, because the response can arrive at any
        // time; a change made that way can be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Telco getUserTelco() {
        // Fulfils the contract with BaseFragment's getUserTelco, which reads the host activity.
        return super.getUserTelco();
    }

    @Override
    public void onError() {
        progressLoader.setVisibility(View.GONE);
        // Only the page the user can see posts the no-internet event.
        if (getUserVisibleHint())
            EventBus.getDefault().post(HomeEnums.noInternet);
        // Any receiver from an earlier failure is dropped before a new one is registered, so no
        // more than one is registered at a time.
        unregisterNetworkReceiver();
        networkReceiver = new CategoryDetailNetworkReceiver();
        networkReceiver.setData(presenter, category.getId());
        // The receiver hears connectivity changes through CONNECTIVITY_ACTION broadcasts.
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onSomethingWentWrong() {
        progressLoader.setVisibility(View.GONE);
        if (getUserVisibleHint())
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the field is cleared right after.
            getActivity().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @OnClick(R.id.back)
    void onBackClicked() {
        backPressed();
    }

    /**
     * Closes this screen: the top entry of the browse tab's stack.
     */
    @Override
    public void backPressed() {
        super.backPressed();
        // Pops only while this page is visible and not already being removed; getFragmentManager
        // is the manager this fragment was added to.
        if (getUserVisibleHint() && !isRemoving())
            getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base class unbinds the views.
        unregisterNetworkReceiver();
        super.onDestroyView();
    }
}
