/*
 * Supplies SearchPresenter instances to Dagger by delegating to
 * SearchFragmentModule.searchPresenter on each get call. The factory only stores the module it was
 * created with. Since that provider method builds a new presenter each time, every get yields a
 * fresh instance.
 */
package com.kh.vbox.di.modules.fragmentModules;

import com.kh.vbox.ui.search.presenter.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFragmentModule_SearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchFragmentModule module;

  public SearchFragmentModule_SearchPresenterFactory(SearchFragmentModule module) {
    this.module = module;
  }

  @Override
  public SearchPresenter get() {
    return proxySearchPresenter(module);
  }

  public static SearchFragmentModule_SearchPresenterFactory create(SearchFragmentModule module) {
    return new SearchFragmentModule_SearchPresenterFactory(module);
  }

  public static SearchPresenter proxySearchPresenter(SearchFragmentModule instance) {
    // Each call goes back to the module with no caching. A null from the module fails right here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.searchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
