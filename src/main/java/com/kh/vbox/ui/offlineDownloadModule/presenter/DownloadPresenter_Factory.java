/*
 * Supplies presenters for injection. get() and newDownloadPresenter() each build a new
 * DownloadPresenter, while create() returns the one shared factory, cast to whatever T the caller
 * asks for.
 */
package com.kh.vbox.ui.offlineDownloadModule.presenter;

import com.kh.vbox.ui.offlineDownloadModule.DownloadContractor;
import dagger.internal.Factory;

/**
 * Gives Dagger a new presenter on every get(); one shared factory serves every T.
 */
public final class DownloadPresenter_Factory<T extends DownloadContractor.DownloadView>
    implements Factory<DownloadPresenter<T>> {
  /**
   * Raw type, so this single instance can be cast to any T in create.
   */
  private static final DownloadPresenter_Factory INSTANCE = new DownloadPresenter_Factory();

  @Override
  public DownloadPresenter<T> get() {
    // Always a new instance; the factory keeps no presenter.
    return new DownloadPresenter<>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends DownloadContractor.DownloadView> DownloadPresenter_Factory<T> create() {
    return (DownloadPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends DownloadContractor.DownloadView> DownloadPresenter<T> newDownloadPresenter() {
    return new DownloadPresenter<>();
  }
}
