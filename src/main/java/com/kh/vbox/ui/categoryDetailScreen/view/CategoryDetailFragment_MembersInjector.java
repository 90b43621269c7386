/*
 * Sets three fields of a CategoryDetailFragment. The child-fragment injector goes in through
 * BaseFragment_MembersInjector's static setter, then the presenter, then the API client. Each
 * value is taken from its provider when injectMembers runs, not when this injector is built. The
 * static setters write the fragment's package-private fields, so this class has to share the
 * fragment's package.
 */
package com.kh.vbox.ui.categoryDetailScreen.view;

import androidx.fragment.app.Fragment;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.categoryDetailScreen.CategoryDetailContractor;
import com.kh.vbox.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets CategoryDetailFragment's injected fields from providers.
 */
public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed with the contract's view interface, to match the fragment's field exactly.
   */
  private final Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  public CategoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<CategoryDetailPresenter<CategoryDetailContractor.CategoryView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider) {
    return new CategoryDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    // The base class's field comes first, set by the base injector's shared setter instead of
    // being repeated here.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // Each call to presenterProvider.get() feeds only this fragment; the provider decides whether
    // that means a new instance.
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
  }

  /**
   * The static setters let a single field be set without running the whole injector.
   */
  public static void injectPresenter(CategoryDetailFragment instance, CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(CategoryDetailFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }
}
