/*
 * Fills the injected fields of NotificationActivity from three providers. injectMembers first sets
 * the base activity's dispatching injector, then the Glide RequestManager, then the presenter.
 * Each provider's get is called on every injection, so the providers decide whether instances are
 * shared.
 */
package com.kh.vbox.ui.sideMenu.notifications.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.notifications.NotificationContractor;
import com.kh.vbox.ui.sideMenu.notifications.presenter.NotificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector
    implements MembersInjector<NotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<NotificationPresenter<NotificationContractor.NotificationView>> presenterProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public NotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NotificationPresenter<NotificationContractor.NotificationView>> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NotificationPresenter<NotificationContractor.NotificationView>> presenterProvider) {
    return new NotificationActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, requestManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // The base class field is filled first, using the shared helper of BaseActivity.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters write the fields directly, so the activity's injected fields must not be
   * private.
   */
  public static void injectRequestManager(
      NotificationActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(
      NotificationActivity instance, NotificationPresenter<NotificationContractor.NotificationView> presenter) {
    // Overwrites any presenter already set; no check is made.
    instance.presenter = presenter;
  }
}
