/*
 * Adds ProfileActivity to the dagger-android factory map, keyed by its class, with a subcomponent
 * builder that seeds the activity and builds a graph from ProfileModule on top of the parent's
 * bindings.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.ProfileModule;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProfileActivity {
   private ActivityBuilder_BindProfileActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(ProfileActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {ProfileModule.class}
   )
   public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
      }
   }
}
