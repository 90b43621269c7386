/*
 * Registers DownloadActivity injection: the DownloadActivitySubcomponent builder goes into the
 * class-keyed injector factory map. Each injection of a DownloadActivity then creates a new
 * subcomponent, seeded with that activity, whose graph adds DownloadActivityModule to the parent's
 * bindings.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.DownloadActivityModule;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDownloadActivity {
   private ActivityBuilder_BindDownloadActivity() {
   }

   /**
    * Lookup uses the activity's exact class, so a subclass of DownloadActivity would find no entry
    * under this key.
    */
   @Binds
   @IntoMap
   @ClassKey(DownloadActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {DownloadActivityModule.class}
   )
   public interface DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<DownloadActivity> {
      }
   }
}
