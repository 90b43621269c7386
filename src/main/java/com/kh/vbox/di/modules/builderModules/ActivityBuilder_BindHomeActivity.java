/*
 * Makes HomeActivity injectable through dagger-android by keying its subcomponent builder on
 * HomeActivity.class in the injector factory map. Each injection builds a fresh
 * HomeActivitySubcomponent seeded with the activity and extended by HomeActivityModule.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.HomeActivityModule;
import com.kh.vbox.ui.home.view.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
   private ActivityBuilder_BindHomeActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(HomeActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {HomeActivityModule.class}
   )
   public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
      // The activity passed in as the seed becomes a binding inside the subcomponent, so
      // HomeActivityModule providers can depend on it.
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
      }
   }
}
