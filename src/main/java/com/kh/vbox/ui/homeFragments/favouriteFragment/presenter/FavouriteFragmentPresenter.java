/*
 * Builds the favourites pager. It reads the tab labels from the attached view and creates one
 * display fragment per label in the same order. It wraps them in an adapter and passes that back
 * to the view.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.kh.vbox.ui.homeFragments.favouriteFragment.adapter.FavouriteAdapter;
import com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteFragmentPresenter<V extends FavouriteFragmentContractor.FavouriteView> extends BasePresenter<V> implements FavouriteFragmentContractor.FavouritePresenter<V> {

    @Inject
    public FavouriteFragmentPresenter() {
    }

    @Override
    public void getFragments(FragmentManager supportFragmentManager) {
        // The same list serves as the adapter's labels, which keeps titles and pages aligned by
        // index.
        ArrayList<String> favTabs = getMvpView().getFavTabs();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // For example, labels ["drama", "movie"] give two pages: page 0 shows dramas and page 1
        // shows movies.
        for (int i = 0; i < favTabs.size(); i++){
            fragments.add(FavouriteDisplayFragment.newInstance(favTabs.get(i)));
        }
        // getContext() supplies the context that the adapter uses to resolve translated titles.
        FavouriteAdapter adapter = new FavouriteAdapter(supportFragmentManager, favTabs, fragments, getContext());
        adapter.notifyDataSetChanged();
        getMvpView().setAdapter(adapter);
    }
}
