/*
 * Sets Vbox's activity injector in one of two ways. injectMembers asks the provider on every call,
 * and the static injectActivityInjector takes a ready injector directly; DaggerAppComponent.inject
 * uses the static path.
 */
package com.kh.vbox.application;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets Vbox's activity injector, which injects each activity as it is created.
 */
public final class Vbox_MembersInjector implements MembersInjector<Vbox> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public Vbox_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<Vbox> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new Vbox_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(Vbox instance) {
    // The provider is asked on each call, so the injector set depends on what the provider returns
    // at that moment.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(Vbox instance, DispatchingAndroidInjector<Activity> activityInjector) {
    // Writes the package-private field directly, which only works because this class is in Vbox's
    // package.
    instance.activityInjector = activityInjector;
  }
}
