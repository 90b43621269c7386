/*
 * Dagger factory that supplies RelatedContentPresenter through its no-argument injected
 * constructor. One raw INSTANCE serves every type parameter and is cast in create, which works
 * because the factory holds no state; get builds a new presenter on each call.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelatedContentPresenter_Factory<T extends RelatedContentContractor.RelatedView> implements Factory<RelatedContentPresenter<T>> {
  @SuppressWarnings("rawtypes")
  private static final RelatedContentPresenter_Factory INSTANCE = new RelatedContentPresenter_Factory();

  @Override
  public RelatedContentPresenter<T> get() {
    return newRelatedContentPresenter();
  }

  @SuppressWarnings("unchecked")
  public static <T extends RelatedContentContractor.RelatedView> RelatedContentPresenter_Factory<T> create() {
    // The cast only changes the static type; the same shared object is returned for any T.
    return (RelatedContentPresenter_Factory<T>) INSTANCE;
  }

  public static <T extends RelatedContentContractor.RelatedView> RelatedContentPresenter<T> newRelatedContentPresenter() {
    return new RelatedContentPresenter<T>();
  }
}
