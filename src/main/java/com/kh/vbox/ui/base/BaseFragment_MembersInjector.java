/*
 * Sets one field of a BaseFragment. injectMembers takes a DispatchingAndroidInjector from the
 * provider when it runs and stores it through the static setter. The injectors of subclasses such
 * as CategoryDetailFragment and ContinueWatchingFragment call that setter first, then set their
 * own fields.
 */
package com.kh.vbox.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills BaseFragment's package-private fragmentDispatchingAndroidInjector,
 * from which the fragment's children are injected.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new BaseFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked on each injection, not when this injector is built.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Public and static so that subclass injectors can reuse it. It writes the package-private field
   * directly, which only works from BaseFragment's package.
   */
  public static void injectFragmentDispatchingAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
