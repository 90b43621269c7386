/*
 * Supplies SplashPresenter instances for dependency injection, building a new presenter on each
 * get call.
 */
package com.kh.vbox.ui.splash.presenter;

import com.kh.vbox.ui.splash.SplashContractor;

import dagger.internal.Factory;

public final class SplashPresenter_Factory<T extends SplashContractor.SplashView> implements Factory<SplashPresenter<T>> {
  /**
   * One factory is shared for every T; the unchecked cast in create holds because the factory
   * keeps no state that depends on T.
   */
  private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();

  @Override
  public SplashPresenter<T> get() {
    return new SplashPresenter<T>();
  }

  public static <T extends SplashContractor.SplashView> SplashPresenter_Factory<T> create() {
    return (SplashPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends SplashContractor.SplashView> SplashPresenter<T> newSplashPresenter() {
    return new SplashPresenter<T>();
  }
}
