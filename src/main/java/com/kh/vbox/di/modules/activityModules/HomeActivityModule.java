/*
 * Registers a dagger.android injector for each fragment the home screen hosts. Each fragment then
 * gets its own subcomponent, nested under the activity's subcomponent, which fills its @Inject
 * fields. Every abstract method here declares one such fragment subcomponent through its return
 * type, and the methods themselves are never called. Including PlayerScreenModule lets the player
 * fragments be injected inside this activity too.
 */
package com.kh.vbox.di.modules.activityModules;

import com.kh.vbox.di.modules.fragmentModules.SearchDisplayFragmentModule;
import com.kh.vbox.di.modules.fragmentModules.SearchFragmentModule;
import com.kh.vbox.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.kh.vbox.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.kh.vbox.ui.homeFragments.continueWatchingFragment.ContinueWatchingFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.kh.vbox.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.view.HomeFragment;
import com.kh.vbox.ui.newReleases.view.NewReleasesFragment;
import com.kh.vbox.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.kh.vbox.ui.search.view.SearchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The fragments of the home screen's four tabs and what they stack. The player screen's
 * fragments come from PlayerScreenModule. The hand-written DaggerAppComponent implements these.
 */
@Module(includes = PlayerScreenModule.class)
public abstract class HomeActivityModule {

    /**
     * A fragment that is listed in no module installed for its host activity has no injector
     * factory bound for its class, so injecting it fails at run time.
     */
    @ContributesAndroidInjector
    abstract HomeFragment bindHomeFragment();

    @ContributesAndroidInjector
    abstract PromotionFragment bindPromotionFragment();

    @ContributesAndroidInjector
    abstract PromotionImageFragment bindPromotionImageFragment();

    @ContributesAndroidInjector
    abstract GeneralCategoryFragment bindGeneralCategoryFragment();

    @ContributesAndroidInjector
    abstract ChannelFragment bindChannelFragment();

    @ContributesAndroidInjector
    abstract FavouriteFragment bindFavouriteFragment();

    @ContributesAndroidInjector
    abstract FavouriteDisplayFragment bindFavouriteDisplayFragment();

    @ContributesAndroidInjector
    abstract BrowseFragment bindBrowseFragment();

    @ContributesAndroidInjector
    abstract CategoryDetailFragment bindCategoryDetailFragment();

    @ContributesAndroidInjector
    abstract NewReleasesFragment bindNewReleasesFragment();

    /**
     * SearchFragmentModule is installed only in this fragment's subcomponent, so its bindings
     * reach SearchFragment but not its sibling fragments.
     */
    @ContributesAndroidInjector(modules = SearchFragmentModule.class)
    abstract SearchFragment bindSearchFragment();

    /**
     * This follows the same pattern with SearchDisplayFragmentModule, whose bindings stay private
     * to SearchDisplayFragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = SearchDisplayFragmentModule.class)
    abstract SearchDisplayFragment bindSearchDisplayFragment();

    /**
     * This subcomponent has no modules of its own, so it sees only the bindings of the activity
     * subcomponent and the components above it.
     */
    @ContributesAndroidInjector
    abstract ContinueWatchingFragment bindContinueWatchingFragment();
}
