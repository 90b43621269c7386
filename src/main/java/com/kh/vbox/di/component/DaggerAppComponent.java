/*
 * Implements the root graph. initialize creates one provider per application binding; the API
 * clients and Glide managers are wrapped in DoubleCheck, so each is built once and then shared.
 * Activity injection goes through a dispatching injector whose map turns each activity class into
 * a new subcomponent builder, and build returns an Impl whose inject hands the shared providers to
 * that activity's members injector. Some Impls also build a fragment injector with
 * newFragmentInjector and store it in a weak map keyed by the activity, which
 * supportFragmentInjector reads back under the same lock.
 */
package com.kh.vbox.di.component;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.application.Vbox_MembersInjector;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindChannelPlayerActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindDownloadActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindHomeActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindLanguageActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindNotificationActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindOfflinePlayerActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindProfileActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSettingActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSplashActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSubscriptionActivity;
import com.kh.vbox.di.modules.builderModules.ApplicationModule;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetAttributionApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetAuthVirginWatchItApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetMobilyHeaderApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetSTCHeaderApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_GetZainHeaderApiClientFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_ProvideApplicationContextFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_ProvideGlideFactory;
import com.kh.vbox.di.modules.builderModules.ApplicationModule_ProvideSquareGlideFactory;
import com.kh.vbox.di.modules.fragmentModules.SearchDisplayFragmentModule;
import com.kh.vbox.di.modules.fragmentModules.SearchDisplayFragmentModule_SearchDisplayPresenterFactory;
import com.kh.vbox.di.modules.fragmentModules.SearchFragmentModule;
import com.kh.vbox.di.modules.fragmentModules.SearchFragmentModule_SearchPresenterFactory;
import com.kh.vbox.ui.base.BaseActivity_MembersInjector;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.categoryDetailScreen.presenter.CategoryDetailPresenter_Factory;
import com.kh.vbox.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.kh.vbox.ui.categoryDetailScreen.view.CategoryDetailFragment_MembersInjector;
import com.kh.vbox.ui.home.presenter.HomePresenter_Factory;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.home.view.HomeActivity_MembersInjector;
import com.kh.vbox.ui.homeFragments.browseFragment.presenter.BrowsePresenter_Factory;
import com.kh.vbox.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.kh.vbox.ui.homeFragments.browseFragment.view.BrowseFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.continueWatchingFragment.ContinueWatchingFragment;
import com.kh.vbox.ui.homeFragments.continueWatchingFragment.ContinueWatchingFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter_Factory;
import com.kh.vbox.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.view.FavouriteFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter_Factory;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelPresenter_Factory;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter_Factory;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter_Factory;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment_MembersInjector;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.view.HomeFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.view.HomeFragment_MembersInjector;
import com.kh.vbox.ui.newReleases.presenter.NewReleasePresenter_Factory;
import com.kh.vbox.ui.newReleases.view.NewReleasesFragment;
import com.kh.vbox.ui.newReleases.view.NewReleasesFragment_MembersInjector;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter_Factory;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity_MembersInjector;
import com.kh.vbox.ui.offlineDownloadModule.presenter.DownloadPresenter_Factory;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity_MembersInjector;
import com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment_MembersInjector;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter_Factory;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment_MembersInjector;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter_Factory;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment_MembersInjector;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment_MembersInjector;
import com.kh.vbox.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.kh.vbox.ui.search.searcgDisplayFragment.view.SearchDisplayFragment_MembersInjector;
import com.kh.vbox.ui.search.view.SearchFragment;
import com.kh.vbox.ui.search.view.SearchFragment_MembersInjector;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.notifications.presenter.NotificationPresenter_Factory;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.profile.presenter.ProfilePresenter_Factory;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity_MembersInjector;
import com.kh.vbox.ui.sideMenu.settings.presenter.SettingPresenter_Factory;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity_MembersInjector;
import com.kh.vbox.ui.splash.presenter.SplashPresenter_Factory;
import com.kh.vbox.ui.splash.view.SplashActivity;
import com.kh.vbox.ui.splash.view.SplashActivity_MembersInjector;
import com.kh.vbox.ui.subscription.presenter.SubscriptionPresenter_Factory;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import javax.inject.Provider;

/**
 * The implementation of AppComponent, written by hand in the form Dagger generates, since no
 * annotation processor runs. Each activity gets its subcomponent; Home, Notification and
 * OfflinePlayer also get a fragment injector with the fragments their modules bind, which
 * BaseFragment finds through Vbox.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Created once in Builder.build and handed to every module factory in initialize, so all
  // application bindings come from this single module object.
  private final ApplicationModule applicationModule;

  // Created with the component. The search presenter factory in newFragmentInjector reads from
  // this exact instance.
  private final SearchFragmentModule searchFragmentModule = new SearchFragmentModule();

  private final SearchDisplayFragmentModule searchDisplayFragmentModule = new SearchDisplayFragmentModule();

  // This and the providers below stay null until initialize runs, which the constructor does
  // before returning, so nothing can read them unset.
  private Provider<AppApiClient> getApiClientProvider;

  private Provider<AppApiClient> getAttributionApiClientProvider;

  // This and the next two header clients are handed only to SubscriptionActivity.
  private Provider<AppApiClient> getZainHeaderApiClientProvider;

  private Provider<AppApiClient> getMobilyHeaderApiClientProvider;

  private Provider<AppApiClient> getSTCHeaderApiClientProvider;

  // Shared by SubscriptionActivity and HomeActivity, and also exposed through
  // authForWatchItApiClient.
  private Provider<AppApiClient> getAuthVirginWatchItApiClientProvider;

  // Not wrapped in DoubleCheck, so each get goes back to the module with the bound Vbox. Both
  // Glide providers depend on it.
  private Provider<Context> provideApplicationContextProvider;

  // Cached once built, so every activity and fragment injected with it gets the same manager.
  private Provider<RequestManager> provideGlideProvider;

  private Provider<RequestManager> provideSquareGlideProvider;

  // A method reference, so each get builds a brand-new dispatching injector with a fresh map.
  // Activities are therefore handed separate injector objects, not one shared instance. The
  // reference is evaluated only on get, after construction.
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider = this::getDispatchingAndroidInjectorOfActivity;

  // Weak keys let a destroyed activity and its fragment injector be collected once nothing else
  // holds the activity. Keys compare by activity identity.
  private final Map<Activity, DispatchingAndroidInjector<Fragment>> fragmentInjectors = new WeakHashMap<>();

  // Private, so a component can only come from Builder.build.
  private DaggerAppComponent(ApplicationModule applicationModule, Vbox application) {
    this.applicationModule = applicationModule;
    // Runs inside the constructor, so every provider field is set before the builder returns the
    // component.
    initialize(application);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(Vbox application) {
    // DoubleCheck.provider makes the first get create the client under a lock and every later get
    // return that same client, which makes each wrapped binding a single instance per component.
    this.getApiClientProvider = DoubleCheck.provider(ApplicationModule_GetApiClientFactory.create(applicationModule));
    this.getAttributionApiClientProvider = DoubleCheck.provider(ApplicationModule_GetAttributionApiClientFactory.create(applicationModule));
    this.getZainHeaderApiClientProvider = DoubleCheck.provider(ApplicationModule_GetZainHeaderApiClientFactory.create(applicationModule));
    this.getMobilyHeaderApiClientProvider = DoubleCheck.provider(ApplicationModule_GetMobilyHeaderApiClientFactory.create(applicationModule));
    this.getSTCHeaderApiClientProvider = DoubleCheck.provider(ApplicationModule_GetSTCHeaderApiClientFactory.create(applicationModule));
    this.getAuthVirginWatchItApiClientProvider = DoubleCheck.provider(ApplicationModule_GetAuthVirginWatchItApiClientFactory.create(applicationModule));
    // InstanceFactory wraps the Vbox that is already built, so the context factory is handed that
    // same application object on every call.
    this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(applicationModule, InstanceFactory.create(application));
    // Must come after the context provider line, since both Glide factories take that provider as
    // an argument. Swapping the order would hand them null.
    this.provideGlideProvider = DoubleCheck.provider(ApplicationModule_ProvideGlideFactory.create(applicationModule, provideApplicationContextProvider));
    this.provideSquareGlideProvider = DoubleCheck.provider(ApplicationModule_ProvideSquareGlideFactory.create(applicationModule, provideApplicationContextProvider));
  }

  // Builds the map from activity class to subcomponent builder that the dispatching injector
  // consults. Lookup goes by the activity's exact runtime class, so a subclass of a listed
  // activity finds no entry.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    // Each value is a constructor reference, so every lookup creates a new builder. The double
    // cast only bridges the generic types the map requires.
    map.put(SplashActivity.class, (Provider) (Provider<SplashActivitySubcomponentBuilder>) SplashActivitySubcomponentBuilder::new);
    map.put(SubscriptionActivity.class, (Provider) (Provider<SubscriptionActivitySubcomponentBuilder>) SubscriptionActivitySubcomponentBuilder::new);
    map.put(HomeActivity.class, (Provider) (Provider<HomeActivitySubcomponentBuilder>) HomeActivitySubcomponentBuilder::new);
    map.put(ChannelPlayerActivity.class, (Provider) (Provider<ChannelPlayerActivitySubcomponentBuilder>) ChannelPlayerActivitySubcomponentBuilder::new);
    map.put(SettingActivity.class, (Provider) (Provider<SettingActivitySubcomponentBuilder>) SettingActivitySubcomponentBuilder::new);
    map.put(ProfileActivity.class, (Provider) (Provider<ProfileActivitySubcomponentBuilder>) ProfileActivitySubcomponentBuilder::new);
    map.put(LanguageActivity.class, (Provider) (Provider<LanguageActivitySubcomponentBuilder>) LanguageActivitySubcomponentBuilder::new);
    map.put(NotificationActivity.class, (Provider) (Provider<NotificationActivitySubcomponentBuilder>) NotificationActivitySubcomponentBuilder::new);
    map.put(DownloadActivity.class, (Provider) (Provider<DownloadActivitySubcomponentBuilder>) DownloadActivitySubcomponentBuilder::new);
    map.put(OfflinePlayerActivity.class, (Provider) (Provider<OfflinePlayerActivitySubcomponentBuilder>) OfflinePlayerActivitySubcomponentBuilder::new);
    // The map is rebuilt on every call and returned unmodifiable.
    return Collections.unmodifiableMap(map);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map, keyed by class name, is empty, so only the class-keyed entries above take
    // part in lookup.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * A fragment injector for the given fragments; each injected fragment gets it back as the
   * injector of its own children.
   */
  private DispatchingAndroidInjector<Fragment> newFragmentInjector(Class<?>... fragments) {
    // A one-element array lets the lambda below capture a slot that is filled only after the
    // injector exists; a plain local could not be assigned after capture.
    DispatchingAndroidInjector<Fragment>[] injector = new DispatchingAndroidInjector[1];
    // Handed to every members injector as that fragment's own child injector, so a fragment's
    // children go through the same dispatching injector. get returns null until injector[0] is
    // assigned below, so nothing may call it earlier.
    Provider<DispatchingAndroidInjector<Fragment>> self = () -> injector[0];
    // The table of every known fragment with the providers its members injector needs. Only the
    // classes passed in are copied into the dispatching map, so a fragment left out of a host's
    // argument list finds no entry under that host.
    Map<Class<?>, MembersInjector> all = new LinkedHashMap<>();
    all.put(HomeFragment.class, HomeFragment_MembersInjector.create(self, HomeFragmentPresenter_Factory.create()));
    all.put(PromotionFragment.class, PromotionFragment_MembersInjector.create(self, PromotionPresenter_Factory.create(), getApiClientProvider, provideGlideProvider));
    // Gets only the base members, which here means just its child fragment injector.
    all.put(PromotionImageFragment.class, BaseFragment_MembersInjector.create(self));
    // Receives both cached Glide managers, the default one and the square one.
    all.put(GeneralCategoryFragment.class, GeneralCategoryFragment_MembersInjector.create(self, provideGlideProvider, provideSquareGlideProvider, GeneralCategoryPresenter_Factory.create()));
    all.put(ChannelFragment.class, ChannelFragment_MembersInjector.create(self, ChannelPresenter_Factory.create(), provideGlideProvider));
    all.put(FavouriteFragment.class, FavouriteFragment_MembersInjector.create(self, FavouriteFragmentPresenter_Factory.create()));
    all.put(FavouriteDisplayFragment.class, FavouriteDisplayFragment_MembersInjector.create(self, provideGlideProvider, provideSquareGlideProvider));
    all.put(BrowseFragment.class, BrowseFragment_MembersInjector.create(self, getApiClientProvider, provideGlideProvider, BrowsePresenter_Factory.create()));
    // Gets the shared cached API client alongside a new presenter factory.
    all.put(CategoryDetailFragment.class, CategoryDetailFragment_MembersInjector.create(self, CategoryDetailPresenter_Factory.create(), getApiClientProvider));
    all.put(NewReleasesFragment.class, NewReleasesFragment_MembersInjector.create(self, NewReleasePresenter_Factory.create(), getApiClientProvider, provideGlideProvider, provideSquareGlideProvider));
    // The presenter comes from the module instance held in searchFragmentModule. The raw Provider
    // cast makes its type fit the injector's parameter.
    all.put(SearchFragment.class, SearchFragment_MembersInjector.create(self, (Provider) SearchFragmentModule_SearchPresenterFactory.create(searchFragmentModule), getApiClientProvider));
    // Same pattern as SearchFragment, through searchDisplayFragmentModule.
    all.put(SearchDisplayFragment.class, SearchDisplayFragment_MembersInjector.create(self, (Provider) SearchDisplayFragmentModule_SearchDisplayPresenterFactory.create(searchDisplayFragmentModule), provideGlideProvider, provideSquareGlideProvider));
    all.put(ContinueWatchingFragment.class, ContinueWatchingFragment_MembersInjector.create(self, provideGlideProvider, provideSquareGlideProvider));
    // Receives only the child injector, with no presenter or client.
    all.put(PlayerScreenFragment.class, PlayerScreenFragment_MembersInjector.create(self));
    all.put(RelatedContentFragment.class, RelatedContentFragment_MembersInjector.create(self, RelatedContentPresenter_Factory.create(), provideGlideProvider, getApiClientProvider));
    all.put(PlayerDetailFragment.class, PlayerDetailFragment_MembersInjector.create(self));
    all.put(PlayerFragment.class, PlayerFragment_MembersInjector.create(self, PlayerPresenter_Factory.create()));
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    for (Class<?> fragment : fragments) {
      // A class passed in but missing from the table gives null here. The failure shows only when
      // a fragment of that class is injected, because the method reference below is formed at that
      // moment.
      MembersInjector membersInjector = all.get(fragment);
      // Each lookup yields a factory whose injector simply calls injectMembers on the shared
      // members injector. The instance passed to create is not used.
      map.put(fragment, () -> (AndroidInjector.Factory) instance -> (AndroidInjector) membersInjector::injectMembers);
    }
    // Assigned last, once the map is complete. From here on, self returns this injector.
    injector[0] = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    return injector[0];
  }

  @Override
  public void inject(Vbox instance) {
    // Passes a freshly built dispatching injector straight in, rather than going through
    // Vbox_MembersInjector's provider path.
    Vbox_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
  }

  @Override
  public AppApiClient appApiClient() {
    // The provider is DoubleCheck-wrapped, so every call returns the same client.
    return getApiClientProvider.get();
  }

  @Override
  public AppApiClient authForWatchItApiClient() {
    return getAuthVirginWatchItApiClientProvider.get();
  }

  @Override
  public AppApiClient attributionApiClient() {
    return getAttributionApiClientProvider.get();
  }

  // Returns null for any activity that never registered, for example DownloadActivity or
  // SettingActivity, whose Impls do not call registerFragmentInjector.
  @Override
  public AndroidInjector<Fragment> supportFragmentInjector(Activity host) {
    // Reads and writes both lock the map itself, since a WeakHashMap gives no thread safety of its
    // own.
    synchronized (fragmentInjectors) {
      return fragmentInjectors.get(host);
    }
  }

  // Called from an activity Impl's inject right after that activity's own members are set. A
  // second call for the same activity replaces the earlier injector.
  private void registerFragmentInjector(Activity host, DispatchingAndroidInjector<Fragment> injector) {
    synchronized (fragmentInjectors) {
      fragmentInjectors.put(host, injector);
    }
  }

  // Collects the one required input; build then creates the module and the component together.
  private static final class Builder implements AppComponent.Builder {
    private Vbox application;

    @Override
    public Builder application(Vbox application) {
      // Null is rejected here, so the later build check fails only when application was never
      // called at all.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Vbox when application was not set.
      Preconditions.checkBuilderRequirement(application, Vbox.class);
      // Each build gets a new ApplicationModule, so two components would not share cached clients.
      return new DaggerAppComponent(new ApplicationModule(), application);
    }
  }

  // This builder and each one below store the seed only so build can check it was given. The Impl
  // they return does not keep the activity.
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity arg0) {
      // Null is rejected at seeding, so the check in build fails only when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl();
    }
  }

  // Holds no state; each inject builds a new members injector from the shared providers and
  // applies it at once.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    @Override
    public void inject(SplashActivity instance) {
      // Gets the activity injector provider and the splash presenter factory.
      SplashActivity_MembersInjector.create(activityInjectorProvider, SplashPresenter_Factory.create()).injectMembers(instance);
    }
  }

  private final class SubscriptionActivitySubcomponentBuilder extends ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public void seedInstance(SubscriptionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubscriptionActivity.class);
      return new SubscriptionActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionActivitySubcomponentImpl implements ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent {
    @Override
    public void inject(SubscriptionActivity instance) {
      // The only activity given the three header clients, together with the auth client and the
      // main API client.
      SubscriptionActivity_MembersInjector.create(activityInjectorProvider, getZainHeaderApiClientProvider, getMobilyHeaderApiClientProvider, getSTCHeaderApiClientProvider, getAuthVirginWatchItApiClientProvider, getApiClientProvider, SubscriptionPresenter_Factory.create()).injectMembers(instance);
    }
  }

  private final class HomeActivitySubcomponentBuilder extends ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl();
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    @Override
    public void inject(HomeActivity instance) {
      // Gets the main presenter, the default Glide manager and the auth client before its fragment
      // injector is registered.
      HomeActivity_MembersInjector.create(activityInjectorProvider, HomePresenter_Factory.create(), provideGlideProvider, getAuthVirginWatchItApiClientProvider).injectMembers(instance);
      // Registers every fragment in newFragmentInjector's table, seventeen in all. A new injector
      // is built on each injection, so each HomeActivity object gets its own.
      registerFragmentInjector(instance, newFragmentInjector(HomeFragment.class, PromotionFragment.class, PromotionImageFragment.class, GeneralCategoryFragment.class, ChannelFragment.class, FavouriteFragment.class, FavouriteDisplayFragment.class, BrowseFragment.class, CategoryDetailFragment.class, NewReleasesFragment.class, SearchFragment.class, SearchDisplayFragment.class, ContinueWatchingFragment.class, PlayerScreenFragment.class, RelatedContentFragment.class, PlayerDetailFragment.class, PlayerFragment.class));
    }
  }

  private final class ChannelPlayerActivitySubcomponentBuilder extends ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder {
    private ChannelPlayerActivity seedInstance;

    @Override
    public void seedInstance(ChannelPlayerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChannelPlayerActivity.class);
      return new ChannelPlayerActivitySubcomponentImpl();
    }
  }

  private final class ChannelPlayerActivitySubcomponentImpl implements ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent {
    @Override
    public void inject(ChannelPlayerActivity instance) {
      // Gets only the base members, that is, the activity injector provider.
      BaseActivity_MembersInjector.create(activityInjectorProvider).injectMembers(instance);
    }
  }

  private final class SettingActivitySubcomponentBuilder extends ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl();
    }
  }

  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent {
    @Override
    public void inject(SettingActivity instance) {
      // Gets a settings presenter and no API client or Glide manager.
      SettingActivity_MembersInjector.create(activityInjectorProvider, SettingPresenter_Factory.create()).injectMembers(instance);
    }
  }

  private final class ProfileActivitySubcomponentBuilder extends ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl();
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent {
    @Override
    public void inject(ProfileActivity instance) {
      // The profile screen receives the default Glide manager for the avatar, alongside its
      // presenter.
      ProfileActivity_MembersInjector.create(activityInjectorProvider, ProfilePresenter_Factory.create(), provideGlideProvider).injectMembers(instance);
    }
  }

  private final class LanguageActivitySubcomponentBuilder extends ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder {
    private LanguageActivity seedInstance;

    @Override
    public void seedInstance(LanguageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageActivity.class);
      return new LanguageActivitySubcomponentImpl();
    }
  }

  private final class LanguageActivitySubcomponentImpl implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent {
    @Override
    public void inject(LanguageActivity instance) {
      // Only the activity injector provider is passed, as for ChannelPlayerActivity.
      LanguageActivity_MembersInjector.create(activityInjectorProvider).injectMembers(instance);
    }
  }

  private final class NotificationActivitySubcomponentBuilder extends ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder {
    private NotificationActivity seedInstance;

    @Override
    public void seedInstance(NotificationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationActivity.class);
      return new NotificationActivitySubcomponentImpl();
    }
  }

  private final class NotificationActivitySubcomponentImpl implements ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent {
    @Override
    public void inject(NotificationActivity instance) {
      // Members are set first, then this host's fragment injector is registered.
      NotificationActivity_MembersInjector.create(activityInjectorProvider, provideGlideProvider, NotificationPresenter_Factory.create()).injectMembers(instance);
      // Limited to the player screen and its three inner fragments. Any other fragment finds no
      // entry under this host.
      registerFragmentInjector(instance, newFragmentInjector(PlayerScreenFragment.class, RelatedContentFragment.class, PlayerDetailFragment.class, PlayerFragment.class));
    }
  }

  private final class DownloadActivitySubcomponentBuilder extends ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder {
    private DownloadActivity seedInstance;

    @Override
    public void seedInstance(DownloadActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DownloadActivity.class);
      return new DownloadActivitySubcomponentImpl();
    }
  }

  private final class DownloadActivitySubcomponentImpl implements ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent {
    @Override
    public void inject(DownloadActivity instance) {
      // No fragment injector is registered, so supportFragmentInjector returns null for this
      // activity.
      DownloadActivity_MembersInjector.create(activityInjectorProvider, DownloadPresenter_Factory.create(), provideGlideProvider).injectMembers(instance);
    }
  }

  private final class OfflinePlayerActivitySubcomponentBuilder extends ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder {
    private OfflinePlayerActivity seedInstance;

    @Override
    public void seedInstance(OfflinePlayerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OfflinePlayerActivity.class);
      return new OfflinePlayerActivitySubcomponentImpl();
    }
  }

  private final class OfflinePlayerActivitySubcomponentImpl implements ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent {
    @Override
    public void inject(OfflinePlayerActivity instance) {
      // Gets the offline player presenter and the default Glide manager.
      OfflinePlayerActivity_MembersInjector.create(activityInjectorProvider, OfflinePlayerPresenter_Factory.create(), provideGlideProvider).injectMembers(instance);
      // Only PlayerFragment can be injected under this host.
      registerFragmentInjector(instance, newFragmentInjector(PlayerFragment.class));
    }
  }
}
