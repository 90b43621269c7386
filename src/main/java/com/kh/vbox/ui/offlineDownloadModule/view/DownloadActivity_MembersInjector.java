/*
 * Puts DownloadActivity's three dependencies into it: the activity-level dispatching injector,
 * which goes through BaseActivity_MembersInjector, then the download presenter and the Glide
 * request manager. Each injectMembers call reads every provider once, in that order. The static
 * inject methods do the same field writes without needing an injector instance.
 */
package com.kh.vbox.ui.offlineDownloadModule.view;

import android.app.Activity;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.offlineDownloadModule.DownloadContractor;
import com.kh.vbox.ui.offlineDownloadModule.presenter.DownloadPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets DownloadActivity's injected fields from providers.
 */
public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public DownloadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DownloadPresenter<DownloadContractor.DownloadView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    // A new injector is built on every call; nothing is cached.
    return new DownloadActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    // The base class's field is filled before this activity's own fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null presenter is
   * stored as is.
   */
  public static void injectPresenter(DownloadActivity instance, DownloadPresenter<DownloadContractor.DownloadView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(DownloadActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
