package com.kh.vbox.di.modules.activityModules;

import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * OfflinePlayerActivity plays a downloaded file in the player.
 */
@Module
public abstract class OfflinePlayerActivityModule {

    @ContributesAndroidInjector
    abstract PlayerFragment bindPlayerFragment();
}
