/*
 * Binds NotificationActivity's subcomponent builder into the class-keyed dagger-android factory
 * map. Looking up NotificationActivity.class yields that builder, which is seeded with the
 * activity and built into a subcomponent whose graph includes NotificationActivityModule.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.di.modules.activityModules.NotificationActivityModule;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNotificationActivity {
   private ActivityBuilder_BindNotificationActivity() {
   }

   /**
    * The builder itself is stored as the factory; another entry with the same ClassKey would be a
    * duplicate map key and stop the graph from compiling.
    */
   @Binds
   @IntoMap
   @ClassKey(NotificationActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder builder);

   @Subcomponent(
      modules = {NotificationActivityModule.class}
   )
   public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {
      }
   }
}
