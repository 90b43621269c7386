package com.kh.vbox.di.modules.fragmentModules;

import dagger.Module;

/**
 * Bindings of ChannelPlayerActivity's subcomponent: the player needs nothing injected.
 */
@Module
public abstract class ChannelFragmentModule {
}
