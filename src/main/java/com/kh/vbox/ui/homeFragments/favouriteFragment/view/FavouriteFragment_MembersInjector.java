/*
 * Fills FavouriteFragment's injected fields through Dagger's MembersInjector. Each injectMembers
 * call reads both providers afresh; whether the instances are new or shared depends on the
 * providers' scope. The base fragment's dispatching injector is set through
 * BaseFragment_MembersInjector, then the presenter is set through injectPresenter.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.view;

import androidx.fragment.app.Fragment;

import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.favouriteFragment.FavouriteFragmentContractor;
import com.kh.vbox.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the base fragment needs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
      presenterProvider;

  public FavouriteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
          presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply wraps both providers.
   */
  public static MembersInjector<FavouriteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView>>
          presenterProvider) {
    return new FavouriteFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // Base class fields are set first, and then the presenter declared by FavouriteFragment.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FavouriteFragment instance,
      FavouriteFragmentPresenter<FavouriteFragmentContractor.FavouriteView> presenter) {
    // A direct field write works because presenter is package-private and this class is in the
    // same package.
    instance.presenter = presenter;
  }
}
