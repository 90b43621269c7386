package com.kh.vbox.ui.homeFragments.favouriteFragment.presenter;

import com.kh.vbox.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;

import dagger.internal.Factory;

/**
 * Supplies presenters for dependency injection. Each get returns a new presenter. One shared
 * instance serves every type parameter, because the presenter's constructor takes no arguments.
 */
public final class FavouriteFragmentPresenter_Factory<T extends FavouriteFragmentContractor.FavouriteView> implements Factory<FavouriteFragmentPresenter<T>> {
  private static final FavouriteFragmentPresenter_Factory INSTANCE = new FavouriteFragmentPresenter_Factory();

  @Override
  public FavouriteFragmentPresenter<T> get() {
    return new FavouriteFragmentPresenter<T>();
  }

  public static <T extends FavouriteFragmentContractor.FavouriteView> FavouriteFragmentPresenter_Factory<T> create() {
    // An unchecked cast of the one shared factory; no state depends on T.
    return (FavouriteFragmentPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends FavouriteFragmentContractor.FavouriteView> FavouriteFragmentPresenter<T> newFavouriteFragmentPresenter(
      ) {
    // Builds a presenter directly, bypassing the shared factory instance.
    return new FavouriteFragmentPresenter<T>();
  }
}
