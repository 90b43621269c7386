/*
 * Declares the contract between the favourites screen and its presenter. The view supplies tab
 * labels and favourites data and receives a finished pager adapter. The presenter builds that
 * adapter from a fragment manager.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment;

import androidx.fragment.app.FragmentManager;

import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;

import java.util.ArrayList;

public interface FavouriteFragmentContractor {

    interface FavouriteView extends BaseMvpView{

        void setAdapter(FavouriteAdapter adapter);

        /**
         * The default returns a new empty list, so a view that does not override this gets a pager
         * with no pages.
         */
        default ArrayList<String> getFavTabs(){
            return new ArrayList<>();
        }

        FavouritesModel getFavourites();

    }

    interface FavouritePresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {
        /**
         * Implementations are expected to end by handing an adapter back through setAdapter.
         */
        void getFragments(FragmentManager supportFragmentManager);
    }

}
