/*
 * Dagger members injector for RelatedContentFragment: it holds one provider per injected field
 * and, in injectMembers, takes a value from each and writes it into the fragment. The base-class
 * Android injector is set first through BaseFragment_MembersInjector, then the presenter, request
 * manager and API client. The static inject methods assign the package-private fields directly,
 * which works because this class shares the fragment's package.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RelatedContentFragment_MembersInjector
    implements MembersInjector<RelatedContentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>>
      presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public RelatedContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  /**
   * Static factory that builds an injector from the four providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<RelatedContentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RelatedContentPresenter<RelatedContentContractor.RelatedView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new RelatedContentFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider,
        presenterProvider, requestManagerProvider, appApiClientProvider);
  }

  @Override
  public void injectMembers(RelatedContentFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be called alone, without building the full
   * injector.
   */
  public static void injectPresenter(RelatedContentFragment instance,
      RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(RelatedContentFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAppApiClient(RelatedContentFragment instance,
      AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
