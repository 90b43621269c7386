/*
 * Supplies PlayerPresenter instances for injection: get and newPlayerPresenter each build a new
 * presenter, while create always returns the single shared factory.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.presenter;

import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import dagger.internal.Factory;

/**
 * Gives Dagger a new presenter on every get(); one shared factory serves every T.
 */
public final class PlayerPresenter_Factory<T extends PlayerContractor.PlayerView>
    implements Factory<PlayerPresenter<T>> {
  private static final PlayerPresenter_Factory INSTANCE = new PlayerPresenter_Factory();

  @Override
  public PlayerPresenter<T> get() {
    return new PlayerPresenter<>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends PlayerContractor.PlayerView> PlayerPresenter_Factory<T> create() {
    // The factory holds nothing of type T, so one raw instance can be handed out under any T.
    return (PlayerPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends PlayerContractor.PlayerView> PlayerPresenter<T> newPlayerPresenter() {
    return new PlayerPresenter<>();
  }
}
