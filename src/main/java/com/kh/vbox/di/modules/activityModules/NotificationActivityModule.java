package com.kh.vbox.di.modules.activityModules;

import dagger.Module;

/**
 * NotificationActivity opens the player screen over its list.
 */
@Module(includes = PlayerScreenModule.class)
public abstract class NotificationActivityModule {
}
