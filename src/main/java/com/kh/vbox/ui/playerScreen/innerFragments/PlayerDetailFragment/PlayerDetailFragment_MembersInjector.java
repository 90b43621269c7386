/*
 * Gives PlayerDetailFragment its only dependency, the fragment-level dispatching injector. The
 * fragment declares no injected fields of its own, so the value goes through
 * BaseFragment_MembersInjector.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment;

import androidx.fragment.app.Fragment;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets PlayerDetailFragment's injected fields from providers.
 */
public final class PlayerDetailFragment_MembersInjector implements MembersInjector<PlayerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PlayerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PlayerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PlayerDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlayerDetailFragment instance) {
    // The provider is read on every call, so each fragment gets whatever it yields at that moment.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
