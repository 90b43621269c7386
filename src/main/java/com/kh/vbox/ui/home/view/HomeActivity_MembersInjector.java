/*
 * Fills a HomeActivity's injectable fields from four providers. The constructor or the static
 * create method stores the providers. On each injectMembers call, one instance is pulled from each
 * provider and passed either to the base-activity injector or to one of the static setters below.
 * Those setters assign directly to the activity's fields, so the fields must not be private.
 */
package com.kh.vbox.ui.home.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.home.HomeContractor;
import com.kh.vbox.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and has no other state, so one injector can serve many
 * HomeActivity instances.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AppApiClient> authForWatchItApiClientProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> authForWatchItApiClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.authForWatchItApiClientProvider = authForWatchItApiClientProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<HomePresenter<HomeContractor.HomeView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AppApiClient> authForWatchItApiClientProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider, authForWatchItApiClientProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited android-injector field is set first, before the subclass fields. Each get()
    // call runs on every injection, so whether two activities share an object depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAuthForWatchItApiClient(instance, authForWatchItApiClientProvider.get());
  }

  /**
   * The static setters let callers inject a single field without an injector instance. They write
   * the value as given, with no null check.
   */
  public static void injectPresenter(HomeActivity instance,
      HomePresenter<HomeContractor.HomeView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(HomeActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAuthForWatchItApiClient(HomeActivity instance,
      AppApiClient authForWatchItApiClient) {
    instance.authForWatchItApiClient = authForWatchItApiClient;
  }
}
