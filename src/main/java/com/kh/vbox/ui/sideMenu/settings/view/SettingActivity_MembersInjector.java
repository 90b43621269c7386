/*
 * Performs field injection for SettingActivity. It holds providers for the base activity's
 * dispatching injector and for the settings presenter. injectMembers takes one value from each
 * provider and writes it into the activity, setting the base field through
 * BaseActivity_MembersInjector before the presenter. create builds the injector, and the static
 * injectPresenter lets a caller set the presenter alone.
 */
package com.kh.vbox.ui.sideMenu.settings.view;

import android.app.Activity;

import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.settings.SettingContractor;
import com.kh.vbox.ui.sideMenu.settings.presenter.SettingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider;

  public SettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SettingPresenter<SettingContractor.SettingView>> presenterProvider) {
    return new SettingActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each call asks the provider again, so whether the activity gets a shared presenter or a new
    // one depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingActivity instance, SettingPresenter<SettingContractor.SettingView> presenter) {
    // This writes the field directly, which is why presenter in SettingActivity is not private.
    instance.presenter = presenter;
  }
}
