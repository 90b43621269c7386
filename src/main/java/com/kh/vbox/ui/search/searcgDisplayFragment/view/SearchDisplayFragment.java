/*
 * Shows one page of search results. newInstance stores the section in the arguments as a
 * Serializable. initView attaches the injected presenter, gives it a context and asks it to build
 * the grid for that section. The presenter returns the grid through setAdapter. The default Glide
 * request manager and the one named Square are both passed on to the adapter.
 */
package com.kh.vbox.ui.search.searcgDisplayFragment.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.search.searcgDisplayFragment.SearchDisplayContractor;
import com.kh.vbox.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;

/**
 * One page of search results. A tap posts the video, which the tab that opened search plays.
 */
public class SearchDisplayFragment extends BaseFragment implements SearchDisplayContractor.SearchDisplayView {

    /**
     * The key under which newInstance stores the section and initView reads it back.
     */
    private static final String PARAM = "param";

    @Inject
    SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView> presenter;
    @Inject
    RequestManager requestManager;
    /**
     * Told apart from the default request manager only by this qualifier.
     */
    @Named("Square")
    @Inject
    RequestManager squareRequestManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static SearchDisplayFragment newInstance(Object section) {
        Bundle args = new Bundle();
        // The cast fails at once with ClassCastException if the section is not Serializable.
        args.putSerializable(PARAM, (Serializable) section);
        SearchDisplayFragment fragment = new SearchDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_display;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The order matters: the presenter calls setAdapter on this view and needs the context
        // while building the grid, so both must be set before getAdapter.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.getAdapter(getArguments().getSerializable(PARAM), requestManager, squareRequestManager);
    }

    @Override
    public void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSomethingWentWrong() {
    }
}
