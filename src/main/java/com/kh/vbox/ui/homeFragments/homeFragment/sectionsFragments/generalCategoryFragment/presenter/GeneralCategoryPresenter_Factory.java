/*
 * Supplies GeneralCategoryPresenter instances for Dagger. Each get() or
 * newGeneralCategoryPresenter() call builds a fresh presenter, while create() always returns the
 * same factory.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter;

import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;

import dagger.internal.Factory;

public final class GeneralCategoryPresenter_Factory<T extends GeneralCategoryContractor.GeneralView> implements Factory<GeneralCategoryPresenter<T>> {
  /**
   * One raw-typed instance serves every T, because the factory keeps no state that depends on T.
   */
  private static final GeneralCategoryPresenter_Factory INSTANCE = new GeneralCategoryPresenter_Factory();

  @Override
  public GeneralCategoryPresenter<T> get() {
    return new GeneralCategoryPresenter<T>();
  }

  public static <T extends GeneralCategoryContractor.GeneralView>  GeneralCategoryPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends GeneralCategoryContractor.GeneralView> GeneralCategoryPresenter<T> newGeneralCategoryPresenter() {
    return new GeneralCategoryPresenter<T>();
  }
}
