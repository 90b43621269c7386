/*
 * Sets three fields of a ContinueWatchingFragment: the child-fragment injector through
 * BaseFragment_MembersInjector, then two Glide RequestManagers. The two managers have the same
 * type and differ only by the Named("Square") qualifier, so only the order of the constructor
 * arguments decides which provider fills which field. Passing them the other way round would
 * compile and silently swap the managers.
 */
package com.kh.vbox.ui.homeFragments.continueWatchingFragment;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets ContinueWatchingFragment's injected fields from providers.
 */
public final class ContinueWatchingFragment_MembersInjector implements MembersInjector<ContinueWatchingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Provider of the RequestManager bound under Named("Square").
   */
  private final Provider<RequestManager> squareRequestManagerProvider;

  public ContinueWatchingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  public static MembersInjector<ContinueWatchingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    return new ContinueWatchingFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingFragment instance) {
    // The base field comes first, through the setter the base injector exposes.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectRequestManager(ContinueWatchingFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * The qualifier on this parameter matches the field's and names which manager belongs here; it
   * does not change the assignment.
   */
  public static void injectSquareRequestManager(ContinueWatchingFragment instance, @Named("Square") RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
