/*
 * Fills SearchDisplayFragment's injected fields. The fragment-level dispatching injector goes
 * through BaseFragment_MembersInjector, then come the presenter, the default Glide request manager
 * and the one qualified as Square. The two request-manager providers share a type and are told
 * apart only by their position in the constructor and in create, so the Square provider must be
 * passed fourth. Each injectMembers call reads every provider once, in field order.
 */
package com.kh.vbox.ui.search.searcgDisplayFragment.view;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.search.searcgDisplayFragment.SearchDisplayContractor;
import com.kh.vbox.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets SearchDisplayFragment's injected fields from providers.
 */
public final class SearchDisplayFragment_MembersInjector implements MembersInjector<SearchDisplayFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Has the same type as requestManagerProvider; only its position marks it as the Square one.
   */
  private final Provider<RequestManager> squareRequestManagerProvider;

  public SearchDisplayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  public static MembersInjector<SearchDisplayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    // A new injector is built on every call.
    return new SearchDisplayFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider, squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(SearchDisplayFragment instance) {
    // The base class's field is filled before this fragment's own fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The presenter provider is read on every injection, so whether fragments share a presenter
    // depends on what it yields.
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectPresenter(SearchDisplayFragment instance, SearchDisplayPresenter<SearchDisplayContractor.SearchDisplayView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(SearchDisplayFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(SearchDisplayFragment instance, @Named("Square") RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
