/*
 * Fills PromotionFragment's injected fields from Dagger providers. injectMembers first lets the
 * base fragment's injector set its DispatchingAndroidInjector, then sets the presenter, the API
 * client and the Glide RequestManager. Each is taken with one Provider.get() call per injection.
 * The static inject methods write the fields directly, so those fields must not be private.
 * Injection has to finish before initView, which uses all three.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  /**
   * One provider per injected field. What each get() returns, shared or new, is decided by the
   * provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public PromotionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider,
      Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.promotionPresenterProvider = promotionPresenterProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PromotionPresenter<PromotionFragmentContractor.PromotionView>> promotionPresenterProvider,
      Provider<AppApiClient> appApiClientProvider, Provider<RequestManager> requestManagerProvider) {
    return new PromotionFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, promotionPresenterProvider, appApiClientProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // With a provider backed by PromotionPresenter_Factory, every fragment instance receives its
    // own new presenter.
    injectPromotionPresenter(instance, promotionPresenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Can also be called alone to set or replace one dependency, for example in a test.
   */
  public static void injectPromotionPresenter(PromotionFragment instance,
      PromotionPresenter<PromotionFragmentContractor.PromotionView> promotionPresenter) {
    instance.promotionPresenter = promotionPresenter;
  }

  public static void injectAppApiClient(PromotionFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(PromotionFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
