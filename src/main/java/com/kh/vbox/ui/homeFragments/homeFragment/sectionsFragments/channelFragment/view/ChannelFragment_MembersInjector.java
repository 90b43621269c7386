/*
 * Fills ChannelFragment's injected fields from three providers: the base fragment's android
 * injector, the channel presenter and the Glide RequestManager. injectMembers pulls a value from
 * each provider on every call, base class field first, then the fragment's own. The static inject
 * methods assign the fields directly, so those fields must stay non-private and this class must
 * stay in ChannelFragment's package.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets ChannelFragment's injected fields from providers.
 */
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  /**
   * Provider for the field that BaseFragment declares; it is written through
   * BaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ChannelPresenter<ChannelContractor.ChannelView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public ChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ChannelPresenter<ChannelContractor.ChannelView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  /**
   * Same as the constructor; the providers are stored, and nothing is read from them until
   * injectMembers.
   */
  public static MembersInjector<ChannelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ChannelPresenter<ChannelContractor.ChannelView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new ChannelFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // The superclass field is set before the subclass ones.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter field.
   */
  public static void injectPresenter(ChannelFragment instance, ChannelPresenter<ChannelContractor.ChannelView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(ChannelFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
