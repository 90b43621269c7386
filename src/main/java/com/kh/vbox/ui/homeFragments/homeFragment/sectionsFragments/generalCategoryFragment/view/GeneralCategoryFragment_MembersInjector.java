/*
 * Fills the fragment's injected fields from four providers. injectMembers first sets the base
 * fragment's dispatching injector, then the plain RequestManager, the square RequestManager and
 * the presenter, each fetched from its provider on that call. The static inject methods assign the
 * fragment's fields directly, so those fields must not be private.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GeneralCategoryFragment_MembersInjector implements MembersInjector<GeneralCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<RequestManager> squareRequestManagerProvider;

  private final Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider;

  public GeneralCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider,
      Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call. No provider is read until injectMembers runs.
   */
  public static MembersInjector<GeneralCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider,
      Provider<GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView>> presenterProvider) {
    return new GeneralCategoryFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, squareRequestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeneralCategoryFragment instance) {
    // The base class field is injected first, then the subclass fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRequestManager(GeneralCategoryFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(GeneralCategoryFragment instance,
      RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }

  public static void injectPresenter(GeneralCategoryFragment instance,
      GeneralCategoryPresenter<GeneralCategoryContractor.GeneralView> presenter) {
    instance.presenter = presenter;
  }
}
