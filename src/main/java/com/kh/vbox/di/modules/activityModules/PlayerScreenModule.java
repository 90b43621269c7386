/*
 * Contributes injectors for the three player-screen fragments to whatever activity subcomponent
 * installs this module. Through OfflinePlayerActivityModule it also adds one for PlayerFragment,
 * so each including activity can inject the player and the screen around it.
 */
package com.kh.vbox.di.modules.activityModules;

import com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;
import com.kh.vbox.ui.playerScreen.view.PlayerScreenFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The player screen's fragments, for the activities that open it.
 */
@Module(includes = OfflinePlayerActivityModule.class)
public abstract class PlayerScreenModule {

    @ContributesAndroidInjector
    abstract PlayerScreenFragment bindPlayerScreenFragment();

    @ContributesAndroidInjector
    abstract RelatedContentFragment bindRelatedContentFragment();

    @ContributesAndroidInjector
    abstract PlayerDetailFragment bindPlayerDetailFragment();
}
