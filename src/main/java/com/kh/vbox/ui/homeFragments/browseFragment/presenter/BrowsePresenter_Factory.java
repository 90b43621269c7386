/*
 * Supplies BrowsePresenter instances for dependency injection. The presenter has no constructor
 * arguments, so one raw shared factory serves every type argument, and each get() or
 * newBrowsePresenter call returns a new presenter.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.presenter;

import com.kh.vbox.ui.homeFragments.browseFragment.BrowseFragmentContractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowsePresenter_Factory<T extends BrowseFragmentContractor.BrowseView> implements Factory<BrowsePresenter<T>> {
  private static final BrowsePresenter_Factory INSTANCE = new BrowsePresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public BrowsePresenter<T> get() {
    return new BrowsePresenter<T>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends BrowseFragmentContractor.BrowseView> BrowsePresenter_Factory<T> create(
      ) {
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <T extends BrowseFragmentContractor.BrowseView> BrowsePresenter<T> newBrowsePresenter(
      ) {
    return new BrowsePresenter<T>();
  }
}
