/*
 * Supplies SearchDisplayPresenter instances to Dagger by asking the given
 * SearchDisplayFragmentModule for one on every call to get. create and the constructor only hold
 * the module. proxySearchDisplayPresenter does the actual call and rejects a null result, so a
 * working factory never hands a null presenter to an injection site.
 */
package com.kh.vbox.di.modules.fragmentModules;

import com.kh.vbox.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDisplayFragmentModule_SearchDisplayPresenterFactory implements Factory<SearchDisplayPresenter> {
  private final SearchDisplayFragmentModule module;

  public SearchDisplayFragmentModule_SearchDisplayPresenterFactory(
      SearchDisplayFragmentModule module) {
    this.module = module;
  }

  @Override
  public SearchDisplayPresenter get() {
    return proxySearchDisplayPresenter(module);
  }

  public static SearchDisplayFragmentModule_SearchDisplayPresenterFactory create(
      SearchDisplayFragmentModule module) {
    return new SearchDisplayFragmentModule_SearchDisplayPresenterFactory(module);
  }

  public static SearchDisplayPresenter proxySearchDisplayPresenter(
      SearchDisplayFragmentModule instance) {
    // Nothing is cached here, so each call runs the module method again. A null result throws a
    // NullPointerException carrying this message, not a later failure at the point of use.
    return Preconditions.checkNotNull(instance.searchDisplayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
