package com.kh.vbox.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kh.vbox.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.kh.vbox.ui.homeFragments.continueWatchingFragment.ContinueWatchingFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.view.HomeFragment;

/**
 * The home screen's four pages, in tab order: home, favourites, browse and continue watching.
 * The pages get setUserVisibleHint as they show and hide, which they rely on.
 */
public class HomeFragmentsAdapter extends FragmentPagerAdapter {

    private static final int PAGES = 4;

    public HomeFragmentsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return FavouriteFragment.newInstance();
            case 2:
                return BrowseFragment.newInstance();
            case 3:
                return ContinueWatchingFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
