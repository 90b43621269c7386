/*
 * Supplies new-release presenters for Dagger. create always returns one shared factory instance,
 * held as a raw type so it serves every T. get and newNewReleasePresenter each build a fresh
 * presenter through its no-argument constructor.
 */
package com.kh.vbox.ui.newReleases.presenter;

import com.kh.vbox.ui.newReleases.NewReleasesContractor;

import dagger.internal.Factory;

public final class NewReleasePresenter_Factory<T extends NewReleasesContractor.NewReleaseView> implements Factory<NewReleasePresenter<T>> {
  private static final NewReleasePresenter_Factory INSTANCE = new NewReleasePresenter_Factory();

  @Override
  public NewReleasePresenter<T> get() {
    return new NewReleasePresenter<>();
  }

  public static <T extends NewReleasesContractor.NewReleaseView> NewReleasePresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends NewReleasesContractor.NewReleaseView> NewReleasePresenter<T> newNewReleasePresenter() {
    return new NewReleasePresenter<>();
  }
}
