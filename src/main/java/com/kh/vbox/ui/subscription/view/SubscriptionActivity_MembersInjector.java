/*
 * Fills the dependency fields of a SubscriptionActivity from a fixed set of providers. A caller
 * builds the injector once, through create or the constructor, with one provider per field. Each
 * injectMembers call then calls get on every provider and assigns the result straight into the
 * activity. The base activity's android injector is set first through
 * BaseActivity_MembersInjector, then the five AppApiClient fields, then the presenter. The static
 * inject methods let other code assign a single field without holding the provider set.
 */
package com.kh.vbox.ui.subscription.view;

import android.app.Activity;

import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.subscription.SubscriptionContractor;
import com.kh.vbox.ui.subscription.presenter.SubscriptionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector
    implements MembersInjector<SubscriptionActivity> {
  /**
   * Supplies the injector that belongs to the base activity; its assignment goes through
   * BaseActivity_MembersInjector rather than a local inject method.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Five providers share the AppApiClient type, so they are told apart only by their constructor
   * slot; swapping two arguments still compiles but puts the wrong client in the wrong activity
   * field.
   */
  private final Provider<AppApiClient> zainHeaderApiClientProvider;

  private final Provider<AppApiClient> mobilyHeaderApiClientProvider;

  private final Provider<AppApiClient> stcHeaderApiClientProvider;

  private final Provider<AppApiClient> authForWatchItApiClientProvider;

  private final Provider<AppApiClient> homeApiClientProvider;

  /**
   * Typed to the presenter bound to the SubscriptionView contract, so it must match the presenter
   * field's declared generic type exactly.
   */
  private final Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>>
      presenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public SubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppApiClient> zainHeaderApiClientProvider,
      Provider<AppApiClient> mobilyHeaderApiClientProvider,
      Provider<AppApiClient> stcHeaderApiClientProvider,
      Provider<AppApiClient> authForWatchItApiClientProvider,
      Provider<AppApiClient> homeApiClientProvider,
      Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.zainHeaderApiClientProvider = zainHeaderApiClientProvider;
    this.mobilyHeaderApiClientProvider = mobilyHeaderApiClientProvider;
    this.stcHeaderApiClientProvider = stcHeaderApiClientProvider;
    this.authForWatchItApiClientProvider = authForWatchItApiClientProvider;
    this.homeApiClientProvider = homeApiClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order
   * because all five client providers share one type.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppApiClient> zainHeaderApiClientProvider,
      Provider<AppApiClient> mobilyHeaderApiClientProvider,
      Provider<AppApiClient> stcHeaderApiClientProvider,
      Provider<AppApiClient> authForWatchItApiClientProvider,
      Provider<AppApiClient> homeApiClientProvider,
      Provider<SubscriptionPresenter<SubscriptionContractor.SubscriptionView>> presenterProvider) {
    return new SubscriptionActivity_MembersInjector(dispatchingAndroidInjectorProvider, zainHeaderApiClientProvider, mobilyHeaderApiClientProvider, stcHeaderApiClientProvider, authForWatchItApiClientProvider, homeApiClientProvider, presenterProvider);
  }

  /**
   * Calls get once per provider per injection, in the order the fields are declared. If a provider
   * throws, the fields assigned before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectZainHeaderApiClient(instance, zainHeaderApiClientProvider.get());
    injectMobilyHeaderApiClient(instance, mobilyHeaderApiClientProvider.get());
    injectStcHeaderApiClient(instance, stcHeaderApiClientProvider.get());
    injectAuthForWatchItApiClient(instance, authForWatchItApiClientProvider.get());
    injectHomeApiClient(instance, homeApiClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check, so the activity field must be reachable from this
   * package.
   */
  public static void injectZainHeaderApiClient(SubscriptionActivity instance,
      AppApiClient zainHeaderApiClient) {
    instance.zainHeaderApiClient = zainHeaderApiClient;
  }

  public static void injectMobilyHeaderApiClient(SubscriptionActivity instance,
      AppApiClient mobilyHeaderApiClient) {
    instance.mobilyHeaderApiClient = mobilyHeaderApiClient;
  }

  public static void injectStcHeaderApiClient(SubscriptionActivity instance,
      AppApiClient stcHeaderApiClient) {
    instance.stcHeaderApiClient = stcHeaderApiClient;
  }

  public static void injectAuthForWatchItApiClient(SubscriptionActivity instance,
      AppApiClient authForWatchItApiClient) {
    instance.authForWatchItApiClient = authForWatchItApiClient;
  }

  public static void injectHomeApiClient(SubscriptionActivity instance,
      AppApiClient homeApiClient) {
    instance.homeApiClient = homeApiClient;
  }

  public static void injectPresenter(SubscriptionActivity instance,
      SubscriptionPresenter<SubscriptionContractor.SubscriptionView> presenter) {
    instance.presenter = presenter;
  }
}
