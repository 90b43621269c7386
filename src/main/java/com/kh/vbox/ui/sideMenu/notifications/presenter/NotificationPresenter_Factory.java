/*
 * Supplies NotificationPresenter instances through Dagger's Factory interface. One shared factory
 * object serves every view type T, and each get call builds a new presenter with the no-argument
 * constructor.
 */
package com.kh.vbox.ui.sideMenu.notifications.presenter;

import com.kh.vbox.ui.sideMenu.notifications.NotificationContractor;

import dagger.internal.Factory;

public final class NotificationPresenter_Factory<T extends NotificationContractor.NotificationView>
    implements Factory<NotificationPresenter<T>> {
  /**
   * A single raw instance is reused for every T because the factory keeps no state that depends on
   * T.
   */
  private static final NotificationPresenter_Factory INSTANCE = new NotificationPresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public NotificationPresenter<T> get() {
    return (NotificationPresenter<T>) newNotificationPresenter();
  }

  public static <T extends NotificationContractor.NotificationView> NotificationPresenter_Factory<T> create() {
    return (NotificationPresenter_Factory<T>) INSTANCE;
  }

  /**
   * Returns a fresh presenter on each call; nothing is cached.
   */
  public static <T extends NotificationContractor.NotificationView> NotificationPresenter<T> newNotificationPresenter() {
    return new NotificationPresenter<T>();
  }
}
