/*
 * Fills SplashActivity's injected fields from providers: first the base activity's Android
 * injector, then the splash presenter. Each injectMembers call asks both providers again, so
 * whether the presenter instance is shared depends on how its provider is scoped. The static
 * create method and the constructor only store the two providers; nothing is resolved until
 * injectMembers runs.
 */
package com.kh.vbox.ui.splash.view;

import android.app.Activity;

import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.splash.SplashContractor;
import com.kh.vbox.ui.splash.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<SplashPresenter<SplashContractor.SplashView>> presenterProvider) {
    return new SplashActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is filled first and the presenter second, following the class hierarchy
    // from parent to subclass.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance,
      SplashPresenter<SplashContractor.SplashView> presenter) {
    // The field is assigned directly, so presenter must stay non-private and this class must stay
    // in the same package as SplashActivity.
    instance.presenter = presenter;
  }
}
