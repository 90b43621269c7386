/*
 * Fills a HomeFragment's injected fields. On each injectMembers call it takes one value from each
 * provider: the fragment injector goes to BaseFragment_MembersInjector, which owns the base
 * class's field, and the presenter is written straight into the fragment's presenter field. The
 * providers' own scoping decides whether the fragment gets a shared presenter or a fresh one.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.view;

import androidx.fragment.app.Fragment;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets HomeFragment's injected fields from providers.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the injector that BaseFragment's field expects; get() is called once per
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView>> presenterProvider) {
    return new HomeFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class's field is set first, then the subclass's own, so the base part is filled
    // even when the subclass step fails.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller can set the presenter without building an injector; the value
   * is stored as given, with no null check.
   */
  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter<HomeFragmentContractor.HomeFragmentView> presenter) {
    instance.presenter = presenter;
  }
}
