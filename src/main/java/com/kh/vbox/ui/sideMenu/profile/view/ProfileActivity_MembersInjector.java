/*
 * Fills ProfileActivity's injected fields from three providers. injectMembers first runs the
 * BaseActivity injector for the dispatching Android injector, then sets the presenter and then the
 * request manager. Each provider's get() is called once per injection, so whether the activity
 * gets a shared or a fresh object depends on how that provider is bound. The static inject methods
 * assign the package-private fields directly, so each field can also be set on its own.
 */
package com.kh.vbox.ui.sideMenu.profile.view;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.profile.ProfileContractor;
import com.kh.vbox.ui.sideMenu.profile.presenter.ProfilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Stores providers, not objects, so nothing is obtained until injectMembers runs.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfilePresenter<ProfileContractor.ProfileView>> presenterProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new ProfileActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, presenterProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The superclass field is injected first, then this class's own fields, following the class
    // hierarchy.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance,
      ProfilePresenter<ProfileContractor.ProfileView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRequestManager(ProfileActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
