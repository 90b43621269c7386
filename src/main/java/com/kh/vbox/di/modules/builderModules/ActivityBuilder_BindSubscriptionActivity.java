/*
 * Makes SubscriptionActivity injectable: its subcomponent builder is bound into the class-keyed
 * dagger-android factory map. Injecting that activity seeds a new SubscriptionActivitySubcomponent
 * with it, whose graph layers SubscriptionModule over the parent's bindings.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.SubscriptionModule;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubscriptionActivity {
   private ActivityBuilder_BindSubscriptionActivity() {
   }

   /**
    * The map value type is a wildcard factory, so this single map holds the builders for every
    * activity keyed in this package.
    */
   @Binds
   @IntoMap
   @ClassKey(SubscriptionActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {SubscriptionModule.class}
   )
   public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {
      }
   }
}
