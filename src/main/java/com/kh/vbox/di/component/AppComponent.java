/*
 * Declares the root Dagger graph. The Vbox instance enters through the builder, and the listed
 * modules supply the API clients, the Glide managers and one subcomponent binding per activity.
 * Callers use it in a set order: Vbox builds it in onCreate, calls inject(this), and only then
 * reads API clients and fragment injectors from it. The same AppApiClient type is exposed three
 * times, told apart only by qualifier.
 */
package com.kh.vbox.di.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindChannelPlayerActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindDownloadActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindHomeActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindLanguageActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindNotificationActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindOfflinePlayerActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindProfileActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSettingActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSplashActivity;
import com.kh.vbox.di.modules.builderModules.ActivityBuilder_BindSubscriptionActivity;
import com.kh.vbox.di.modules.builderModules.ApplicationModule;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * The application's graph: the API clients and Glide, and a subcomponent per activity. No
 * annotation processor runs, so DaggerAppComponent is its implementation, kept by hand.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ApplicationModule.class, ActivityBuilder.class,
        ActivityBuilder_BindSplashActivity.class, ActivityBuilder_BindSubscriptionActivity.class,
        ActivityBuilder_BindHomeActivity.class, ActivityBuilder_BindChannelPlayerActivity.class,
        ActivityBuilder_BindSettingActivity.class, ActivityBuilder_BindProfileActivity.class,
        ActivityBuilder_BindLanguageActivity.class, ActivityBuilder_BindNotificationActivity.class,
        ActivityBuilder_BindDownloadActivity.class, ActivityBuilder_BindOfflinePlayerActivity.class})
public interface AppComponent extends AndroidInjector<Vbox> {

    // The unqualified binding. The next two differ from it only by their Named qualifier, which is
    // what lets them point at other servers.
    AppApiClient appApiClient();

    // The Named value must match the provider's exactly, or this accessor resolves to a different
    // binding.
    @Named("AuthVirginForWatchIt")
    AppApiClient authForWatchItApiClient();

    // Read by Vbox.makeInstallReferrer for every attribution event.
    @Named("Attribution")
    AppApiClient attributionApiClient();

    /**
     * The fragment injector of the activity's subcomponent, or null for an activity that hosts no
     * injected fragment.
     */
    AndroidInjector<Fragment> supportFragmentInjector(Activity host);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the passed Vbox into the graph as-is. build cannot succeed until this
         * has been called.
         */
        @BindsInstance
        Builder application(Vbox application);

        AppComponent build();
    }
}
