/*
 * Fills BrowseFragment's injected fields from providers: the base class's dispatching injector
 * first, then the API client, the Glide request manager and the presenter. Each injectMembers call
 * asks every provider again, so whether instances are shared depends on how they are provided. The
 * static inject methods write the fragment's fields directly, which is why those fields are
 * package-visible.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.kh.vbox.ui.homeFragments.browseFragment.presenter.BrowsePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public BrowseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Wraps the constructor; it adds no caching or checks.
  public static MembersInjector<BrowseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<BrowsePresenter<BrowseFragmentContractor.BrowseView>> presenterProvider) {
    return new BrowseFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, appApiClientProvider, requestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // The base class's member is injected first, then the members this fragment declares.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    // initPresenter uses presenter, appApiClient and requestManager, so this injection must finish
    // before the fragment's initView runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppApiClient(BrowseFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(BrowseFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(BrowseFragment instance,
      BrowsePresenter<BrowseFragmentContractor.BrowseView> presenter) {
    instance.presenter = presenter;
  }
}
