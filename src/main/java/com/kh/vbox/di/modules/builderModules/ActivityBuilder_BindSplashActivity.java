/*
 * Puts SplashActivity's subcomponent builder into the dagger-android factory map under
 * SplashActivity.class. Each injection seeds a fresh SplashActivitySubcomponent with the activity
 * and fills its members from SplashModule and the parent component.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.SplashModule;
import com.kh.vbox.ui.splash.view.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
   private ActivityBuilder_BindSplashActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(SplashActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {SplashModule.class}
   )
   public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
      // Seeding the activity through this builder is what lets SplashModule providers receive the
      // SplashActivity instance.
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
      }
   }
}
