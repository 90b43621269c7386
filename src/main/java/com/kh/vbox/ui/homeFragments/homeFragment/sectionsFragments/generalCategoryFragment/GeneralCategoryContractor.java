package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

/**
 * Contract of a category row: the presenter builds the row's adapter from a section and hands it
 * to the view.
 */
public interface GeneralCategoryContractor {

    interface GeneralView extends BaseMvpView {
        void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration);
    }

    interface GeneralPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getAdapter(RequestManager requestManager, Object dataObject, RequestManager squareRequestManager);
    }
}
