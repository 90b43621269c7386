/*
 * Shows one horizontal row of videos for a category, with a title above it. newInstance stores the
 * category object in the arguments, and initView reads it back, attaches the presenter and asks it
 * for an adapter. The presenter answers through setAdapter, which installs adapter, layout manager
 * and spacing and then sets the title. setDataInGeneralFragment repeats the same round trip with a
 * new object.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class GeneralCategoryFragment extends BaseFragment implements GeneralCategoryContractor.GeneralView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;
    @Named("Square")
    @Inject
    RequestManager squareRequestManager;
    @Inject
    RequestManager requestManager;

    @Inject
    GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView> presenter;

    private static final String PARAM = "params";
    private Object dataObject;
    /**
     * Set after the first setAdapter. Later calls keep the decoration already on the RecyclerView
     * instead of adding another, since stacked decorations would add their offsets together.
     */
    private Boolean isDataPopulated = false;

    /**
     * The argument is cast to Serializable, so passing an object that does not implement it throws
     * ClassCastException here.
     */
    public static GeneralCategoryFragment newInstance(Object contentCategoryModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, (Serializable) contentCategoryModel);
        GeneralCategoryFragment fragment = new GeneralCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // getting the data from the arguments
        if (getArguments() != null) {
            dataObject = getArguments().getSerializable(PARAM);
        }
        // The presenter needs its view and context before populateData, because getAdapter uses
        // both.
        initPresenter();
        populateData();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(getContext());
    }

    private void populateData() {
        presenter.getAdapter(requestManager, dataObject, squareRequestManager);
    }


    /**
     * The title comes from whichever of the two model types the fragment holds. It is hidden when
     * the adapter has no items, for example a project category whose sub-categories are all empty.
     */
    private void setTitle() {
        String value = "";
        if (dataObject instanceof ProjectCategoryModel) {
            value = ((ProjectCategoryModel) dataObject).getLabel();
        } else if (dataObject instanceof ContentCategoryModel) {
            value = ((ContentCategoryModel) dataObject).getLabel();
        }

        title.setText(value);
        title.setVisibility(recyclerView.getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_category;
    }

    @Override
    public void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        if (!isDataPopulated) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter.notifyDataSetChanged();
        setTitle();
        isDataPopulated = true;
    }

    /**
     * If the new object is neither model type, the presenter returns early and the previous
     * adapter and title stay on screen.
     */
    public void setDataInGeneralFragment(Object dataObject) {
        this.dataObject = dataObject;
        presenter.getAdapter(requestManager, dataObject, squareRequestManager);
    }

    @Override
    public void onSomethingWentWrong() {

    }

    @Override
    public void onError() {

    }
}
