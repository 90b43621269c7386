/*
 * Hands out presenters for injection: get() and newHomeFragmentPresenter() each build a fresh
 * HomeFragmentPresenter with its empty constructor, so no two callers share one.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.presenter;

import com.kh.vbox.ui.homeFragments.homeFragment.HomeFragmentContractor;
import dagger.internal.Factory;

/**
 * Gives Dagger a new presenter on every get(); one shared factory serves every V.
 */
public final class HomeFragmentPresenter_Factory<V extends HomeFragmentContractor.HomeFragmentView>
    implements Factory<HomeFragmentPresenter<V>> {
  private static final HomeFragmentPresenter_Factory INSTANCE = new HomeFragmentPresenter_Factory();

  @Override
  public HomeFragmentPresenter<V> get() {
    return new HomeFragmentPresenter<>();
  }

  /**
   * One raw instance serves every V; the unchecked cast only changes the type argument, and the
   * factory holds no state that depends on it.
   */
  @SuppressWarnings("unchecked")
  public static <V extends HomeFragmentContractor.HomeFragmentView> HomeFragmentPresenter_Factory<V> create() {
    return (HomeFragmentPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends HomeFragmentContractor.HomeFragmentView> HomeFragmentPresenter<V> newHomeFragmentPresenter() {
    return new HomeFragmentPresenter<>();
  }
}
