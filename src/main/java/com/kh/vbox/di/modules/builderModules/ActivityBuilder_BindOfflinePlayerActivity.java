/*
 * Wires OfflinePlayerActivity into dagger-android: its subcomponent builder is placed in the
 * injector factory map under OfflinePlayerActivity.class. Injecting such an activity seeds a new
 * OfflinePlayerActivitySubcomponent with it and fills its members from OfflinePlayerActivityModule
 * and the parent graph.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.OfflinePlayerActivityModule;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOfflinePlayerActivity {
   private ActivityBuilder_BindOfflinePlayerActivity() {
   }

   @Binds
   @IntoMap
   @ClassKey(OfflinePlayerActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {OfflinePlayerActivityModule.class}
   )
   public interface OfflinePlayerActivitySubcomponent extends AndroidInjector<OfflinePlayerActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<OfflinePlayerActivity> {
      }
   }
}
