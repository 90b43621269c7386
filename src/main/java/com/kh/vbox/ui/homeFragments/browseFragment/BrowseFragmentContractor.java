/*
 * Defines the browse screen's view-presenter contract. The presenter loads categories with a
 * supplied RequestManager, and the view receives an adapter with its layout manager plus a
 * new-release item, while also supplying the user's Telco and a cached BrowseFragmentModel.
 */
package com.kh.vbox.ui.homeFragments.browseFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;

public interface BrowseFragmentContractor {
            interface BrowseView extends BaseMvpView{
             void setCategories(BrowseCategoriesAdapter adapter, LinearLayoutManager linearLayoutManager);
              void setNewReleaseItem(BrowseCategoryModel browseCategoryModel);
              /**
               * These two methods run the other way: the presenter reads them from the view rather
               * than pushing data into it.
               */
              Telco getUserTelco();
              BrowseFragmentModel getBrowseCache();
                        }
          interface BrowsePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
           /**
            * The RequestManager arrives with each call, so the presenter does not need to keep
            * one.
            */
           void getCategories(RequestManager requestManager);
    }
}
