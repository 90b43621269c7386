/*
 * Performs dependency injection for LanguageActivity. The one provider it holds is read on each
 * injectMembers call, and the DispatchingAndroidInjector it yields goes to BaseActivity's
 * injector, so the only field set is the one the base activity declares.
 */
package com.kh.vbox.ui.sideMenu.language;

import android.app.Activity;

import com.kh.vbox.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public LanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new LanguageActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // The provider is queried on every call, so each injected activity gets whatever it yields at
    // that moment.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
