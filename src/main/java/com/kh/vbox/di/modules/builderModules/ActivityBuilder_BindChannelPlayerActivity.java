/*
 * Binds the injector for ChannelPlayerActivity into the dagger-android factory map under the
 * activity's class. When that class is looked up, the subcomponent builder is seeded with the
 * activity and built, and the resulting subcomponent injects it from ChannelFragmentModule's
 * bindings plus its parent's.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.fragmentModules.ChannelFragmentModule;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindChannelPlayerActivity {
   /**
    * Private, so the class serves only as a holder of declarations.
    */
   private ActivityBuilder_BindChannelPlayerActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(ChannelPlayerActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {ChannelFragmentModule.class}
   )
   public interface ChannelPlayerActivitySubcomponent extends AndroidInjector<ChannelPlayerActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ChannelPlayerActivity> {
      }
   }
}
