/*
 * Fills PlayerFragment's injected fields through Dagger: first the base fragment's dispatching
 * injector, then the presenter. Each injectMembers call asks both providers for a value, so any
 * sharing between instances depends on how those providers are scoped.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view;

import androidx.fragment.app.Fragment;

import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider;

  public PlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider) {
    return new PlayerFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the fragment's
   * package.
   */
  public static void injectPresenter(
      PlayerFragment instance, PlayerPresenter<PlayerContractor.PlayerView> presenter) {
    instance.presenter = presenter;
  }
}
