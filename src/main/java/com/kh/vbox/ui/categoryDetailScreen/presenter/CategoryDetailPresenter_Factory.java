/*
 * Dagger factory for CategoryDetailPresenter, whose constructor takes no arguments. The factory
 * keeps no value of type T, so the unchecked cast of the raw INSTANCE in create() cannot put a
 * value of the wrong type anywhere.
 */
package com.kh.vbox.ui.categoryDetailScreen.presenter;

import com.kh.vbox.ui.categoryDetailScreen.CategoryDetailContractor;
import dagger.internal.Factory;

/**
 * Gives Dagger a new presenter on every get(); one shared factory serves every T.
 */
public final class CategoryDetailPresenter_Factory<T extends CategoryDetailContractor.CategoryView>
    implements Factory<CategoryDetailPresenter<T>> {
  private static final CategoryDetailPresenter_Factory INSTANCE = new CategoryDetailPresenter_Factory();

  @Override
  public CategoryDetailPresenter<T> get() {
    return new CategoryDetailPresenter<>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends CategoryDetailContractor.CategoryView> CategoryDetailPresenter_Factory<T> create() {
    return (CategoryDetailPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends CategoryDetailContractor.CategoryView> CategoryDetailPresenter<T> newCategoryDetailPresenter() {
    // Builds a presenter directly, outside Dagger's graph; the result matches get().
    return new CategoryDetailPresenter<>();
  }
}
