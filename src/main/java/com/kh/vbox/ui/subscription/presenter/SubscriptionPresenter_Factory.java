/*
 * Dagger factory that builds a new SubscriptionPresenter on each get() or
 * newSubscriptionPresenter() call. It keeps no state, so one shared instance serves every view
 * type T.
 */
package com.kh.vbox.ui.subscription.presenter;

import com.kh.vbox.ui.subscription.SubscriptionContractor;

import dagger.internal.Factory;

public final class SubscriptionPresenter_Factory<T extends SubscriptionContractor.SubscriptionView>
        implements Factory<SubscriptionPresenter<T>> {
  private static final SubscriptionPresenter_Factory INSTANCE = new SubscriptionPresenter_Factory();

  @Override
  public SubscriptionPresenter<T> get() {
    return new SubscriptionPresenter<T>();
  }

  public static <T extends SubscriptionContractor.SubscriptionView> SubscriptionPresenter_Factory<T> create() {
    // The unchecked cast holds because the shared factory keeps no data tied to T.
    return (SubscriptionPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends SubscriptionContractor.SubscriptionView> SubscriptionPresenter<T> newSubscriptionPresenter() {
    return new SubscriptionPresenter<T>();
  }
}
