/*
 * Supplies presenters for Dagger: get and newOfflinePlayerPresenter each return a new
 * OfflinePlayerPresenter, while create returns one shared factory for every type argument. Sharing
 * works because the factory has no state.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.presenter;

import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;

import dagger.internal.Factory;

public final class OfflinePlayerPresenter_Factory<T extends OfflinePlayerContractor.OfflinePlayerView>
    implements Factory<OfflinePlayerPresenter<T>> {
  private static final OfflinePlayerPresenter_Factory INSTANCE = new OfflinePlayerPresenter_Factory<>();

  @Override
  public OfflinePlayerPresenter<T> get() {
    return new OfflinePlayerPresenter<T>();
  }

  public static <T extends OfflinePlayerContractor.OfflinePlayerView> OfflinePlayerPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends OfflinePlayerContractor.OfflinePlayerView> OfflinePlayerPresenter<T> newOfflinePlayerPresenter() {
    return new OfflinePlayerPresenter<T>();
  }
}
