/*
 * Declares the exchange for one result page: the view asks the presenter to build an adapter for a
 * section using two Glide request managers, and the presenter returns the adapter with its layout
 * manager.
 */
package com.kh.vbox.ui.search.searcgDisplayFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

/**
 * Contract of a search result page: the videos of one section, as a grid.
 */
public interface SearchDisplayContractor {

    interface SearchDisplayView extends BaseMvpView {
        void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager);
    }

    interface SearchDisplayPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        /**
         * The section is either a ProjectCategoryModel or a ContentCategoryModel, as
         * SearchDisplayPresenter casts it.
         */
        void getAdapter(Object section, RequestManager requestManager, RequestManager squareRequestManager);
    }
}
