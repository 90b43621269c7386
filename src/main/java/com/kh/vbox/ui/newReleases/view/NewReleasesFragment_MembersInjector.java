/*
 * Fills the fragment's @Inject fields from five providers. injectMembers first hands the fragment
 * injector to the base class helper, then sets the presenter, API client and both Glide request
 * managers, calling each provider's get once per injection. The static setters each assign a
 * single field, so a field can be set on its own.
 */
package com.kh.vbox.ui.newReleases.view;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.newReleases.NewReleasesContractor;
import com.kh.vbox.ui.newReleases.presenter.NewReleasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewReleasesFragment_MembersInjector
    implements MembersInjector<NewReleasesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<RequestManager> squareRequestManagerProvider;

  /**
   * The providers are stored and only resolved when injectMembers runs.
   */
  public NewReleasesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  public static MembersInjector<NewReleasesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NewReleasePresenter<NewReleasesContractor.NewReleaseView>> presenterProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    return new NewReleasesFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        presenterProvider,
        appApiClientProvider,
        requestManagerProvider,
        squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(NewReleasesFragment instance) {
    // Base-class field first, then this class's own fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    // The second RequestManager provider fills squareRequestManager, the field marked
    // @Named("Square"), so the two managers are kept apart.
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectPresenter(NewReleasesFragment instance,
      NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppApiClient(NewReleasesFragment instance,
      AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectRequestManager(NewReleasesFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(NewReleasesFragment instance,
      RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
