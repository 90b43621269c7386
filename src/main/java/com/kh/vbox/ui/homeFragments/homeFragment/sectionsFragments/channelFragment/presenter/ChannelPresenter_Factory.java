/*
 * Hands out channel presenters for injection: get() and newChannelPresenter() each build a fresh
 * ChannelPresenter, so no two callers share one.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter;

import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelContractor;
import dagger.internal.Factory;

/**
 * Gives Dagger a new presenter on every get(); one shared factory serves every T.
 */
public final class ChannelPresenter_Factory<T extends ChannelContractor.ChannelView>
    implements Factory<ChannelPresenter<T>> {
  private static final ChannelPresenter_Factory INSTANCE = new ChannelPresenter_Factory();

  @Override
  public ChannelPresenter<T> get() {
    return new ChannelPresenter<>();
  }

  /**
   * The one raw instance serves every T; the unchecked cast only changes the type argument, and
   * the factory keeps no state that depends on it.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ChannelContractor.ChannelView> ChannelPresenter_Factory<T> create() {
    return (ChannelPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends ChannelContractor.ChannelView> ChannelPresenter<T> newChannelPresenter() {
    return new ChannelPresenter<>();
  }
}
