/*
 * Dagger factory for HomePresenter. One shared raw instance serves every type argument through an
 * unchecked cast. This works because get builds a new presenter each time, and that presenter
 * holds no state tied to the type argument.
 */
package com.kh.vbox.ui.home.presenter;

import com.kh.vbox.ui.home.HomeContractor;

import dagger.internal.Factory;

public final class HomePresenter_Factory<T extends HomeContractor.HomeView>
    implements Factory<HomePresenter<T>> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter<T> get() {
    return new HomePresenter<>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends HomeContractor.HomeView> HomePresenter_Factory<T> create() {
    return (HomePresenter_Factory<T>) INSTANCE ;
  }

  public static <T extends HomeContractor.HomeView> HomePresenter<T> newHomePresenter() {
    return new HomePresenter<>();
  }
}
