/*
 * Supplies ProfilePresenter instances to the injector. get() builds a new presenter on every call.
 * Because the presenter takes no arguments, one stateless factory instance is shared through
 * create() for every view type T.
 */
package com.kh.vbox.ui.sideMenu.profile.presenter;

import com.kh.vbox.ui.sideMenu.profile.ProfileContractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenter_Factory<T extends ProfileContractor.ProfileView> implements Factory<ProfilePresenter<T>> {
  // Raw type, so this single instance can be returned as any ProfilePresenter_Factory<T> through
  // the unchecked conversion in create().
  @SuppressWarnings({
      "rawtypes",
  "unchecked"
  })
  private static final ProfilePresenter_Factory INSTANCE = new ProfilePresenter_Factory();

  @Override
  public ProfilePresenter<T> get() {
    return new ProfilePresenter<T>();
  }

  @SuppressWarnings({
      "rawtypes",
  "unchecked"
  })
  public static <T extends ProfileContractor.ProfileView> ProfilePresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends ProfileContractor.ProfileView> ProfilePresenter<T> newProfilePresenter(
      ) {
    return new ProfilePresenter<T>();
  }
}
