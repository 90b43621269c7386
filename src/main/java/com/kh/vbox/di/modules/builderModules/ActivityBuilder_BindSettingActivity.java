/*
 * Registers SettingActivity with dagger-android: its subcomponent builder is bound into the
 * class-keyed factory map. Injecting a SettingActivity seeds a new subcomponent with it, and that
 * subcomponent resolves the activity's dependencies from SettingModule and the parent graph.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.SettingModule;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSettingActivity {
   private ActivityBuilder_BindSettingActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(SettingActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder builder);

   /**
    * SettingModule also backs LanguageActivity's subcomponent, so a change to it affects both
    * screens.
    */
   @Subcomponent(
      modules = {SettingModule.class}
   )
   public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
      }
   }
}
