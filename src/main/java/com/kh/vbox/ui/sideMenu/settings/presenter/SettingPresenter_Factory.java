/*
 * Supplies SettingPresenter instances to Dagger. create() returns one shared factory, and every
 * get() or newSettingPresenter() call builds a fresh presenter with its no-argument constructor.
 */
package com.kh.vbox.ui.sideMenu.settings.presenter;

import com.kh.vbox.ui.sideMenu.settings.SettingContractor;

import dagger.internal.Factory;

public final class SettingPresenter_Factory<T extends SettingContractor.SettingView>
    implements Factory<SettingPresenter<T>> {
  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  @Override
  public SettingPresenter<T> get() {
    return new SettingPresenter<T>();
  }

  public static <T extends SettingContractor.SettingView> SettingPresenter_Factory<T> create() {
    // The raw singleton can serve any T, because the factory holds no state that depends on T.
    return (SettingPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends SettingContractor.SettingView> SettingPresenter<T> newSettingPresenter() {
    return new SettingPresenter<T>();
  }
}
