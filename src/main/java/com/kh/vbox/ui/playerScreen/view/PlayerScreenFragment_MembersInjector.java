/*
 * Dagger members injector for PlayerScreenFragment: the fragment declares no injected fields of
 * its own, so injection only delegates to BaseFragment's injector with a
 * DispatchingAndroidInjector taken from the provider.
 */
package com.kh.vbox.ui.playerScreen.view;

import androidx.fragment.app.Fragment;

import com.kh.vbox.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerScreenFragment_MembersInjector implements MembersInjector<PlayerScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PlayerScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PlayerScreenFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PlayerScreenFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PlayerScreenFragment instance) {
    // The provider is queried on each injectMembers call; whether it returns a new or shared
    // injector depends on its binding.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
