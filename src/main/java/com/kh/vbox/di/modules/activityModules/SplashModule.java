package com.kh.vbox.di.modules.activityModules;

import dagger.Module;

/**
 * Bindings of SplashActivity's subcomponent: it hosts no injected fragment, and its presenters come from
 * their @Inject constructors.
 */
@Module
public abstract class SplashModule {
}
