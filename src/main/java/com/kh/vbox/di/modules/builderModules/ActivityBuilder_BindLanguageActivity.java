/*
 * Keys LanguageActivity's subcomponent builder into the dagger-android factory map, so injecting
 * that activity builds a LanguageActivitySubcomponent seeded with it.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.SettingModule;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageActivity {
   private ActivityBuilder_BindLanguageActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(LanguageActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder builder);

   /**
    * Uses SettingModule, the same module SettingActivity's subcomponent uses; the two
    * subcomponents are separate, so each builds its own graph from that module.
    */
   @Subcomponent(
      modules = {SettingModule.class}
   )
   public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {
      }
   }
}
