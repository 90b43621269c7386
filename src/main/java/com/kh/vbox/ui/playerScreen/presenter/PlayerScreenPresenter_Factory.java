/*
 * Dagger factory for PlayerScreenPresenter, which needs no dependencies, so get and
 * newPlayerScreenPresenter both call the empty constructor directly.
 */
package com.kh.vbox.ui.playerScreen.presenter;

import com.kh.vbox.ui.playerScreen.PlayerScreenContractor;

import dagger.internal.Factory;

public final class PlayerScreenPresenter_Factory<T extends PlayerScreenContractor.PlayerScreenView> implements Factory<PlayerScreenPresenter<T>> {

  private static final PlayerScreenPresenter_Factory INSTANCE = new PlayerScreenPresenter_Factory();

  @Override
  public PlayerScreenPresenter<T> get() {
    return new PlayerScreenPresenter<T>();
  }

  public static <T extends PlayerScreenContractor.PlayerScreenView> PlayerScreenPresenter_Factory<T> create() {
    // The unchecked cast is harmless because the factory keeps no state and the type argument is
    // erased, so one instance serves all.
    return (PlayerScreenPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends PlayerScreenContractor.PlayerScreenView> PlayerScreenPresenter<T> newPlayerScreenPresenter(
      ) {
    return new PlayerScreenPresenter<T>();
  }
}
