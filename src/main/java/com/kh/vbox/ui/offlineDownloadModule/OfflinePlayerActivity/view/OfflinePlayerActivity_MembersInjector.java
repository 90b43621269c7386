/*
 * Fills an OfflinePlayerActivity's injected fields. On each injectMembers call it takes one value
 * from each of its three providers. The activity injector is set through
 * BaseActivity_MembersInjector, which owns the base class's field, and the presenter and Glide
 * RequestManager are written straight into the activity's fields. Each field is set once per call,
 * in that order.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.app.Activity;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets OfflinePlayerActivity's injected fields from providers.
 */
public final class OfflinePlayerActivity_MembersInjector implements MembersInjector<OfflinePlayerActivity> {
  /**
   * Supplies the injector that BaseActivity's field expects; get() is called once per
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>> presenterProvider;

  /**
   * Gives the Glide RequestManager that the activity passes to its presenter for loading
   * thumbnails.
   */
  private final Provider<RequestManager> requestManagerProvider;

  public OfflinePlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<OfflinePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new OfflinePlayerActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(OfflinePlayerActivity instance) {
    // The base class comes first, so its field is filled even when a later provider fails.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Public and static, so a caller can set the field without building an injector; the value is
   * stored as given.
   */
  public static void injectPresenter(OfflinePlayerActivity instance, OfflinePlayerPresenter<OfflinePlayerContractor.OfflinePlayerView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter, but for the image loader field.
   */
  public static void injectRequestManager(OfflinePlayerActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
