/*
 * Supplies PromotionPresenter instances to Dagger. One shared factory object serves every view
 * type V, since V only exists at compile time. Both get() and newPromotionPresenter build a fresh
 * presenter on each call.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter;

import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;

import dagger.internal.Factory;

public final class PromotionPresenter_Factory<V extends PromotionFragmentContractor.PromotionView> implements Factory<PromotionPresenter<V>> {
  private static final PromotionPresenter_Factory INSTANCE = new PromotionPresenter_Factory();

  @Override
  public PromotionPresenter<V> get() {
    return new PromotionPresenter<V>();
  }

  public static <V extends PromotionFragmentContractor.PromotionView> PromotionPresenter_Factory<V> create() {
    // The unchecked cast is harmless because the factory holds no state that depends on V.
    return (PromotionPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends PromotionFragmentContractor.PromotionView> PromotionPresenter<V> newPromotionPresenter() {
    return new PromotionPresenter<V>();
  }
}
