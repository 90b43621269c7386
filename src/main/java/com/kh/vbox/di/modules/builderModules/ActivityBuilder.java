/*
 * Dagger module that declares, as bodiless abstract methods, the ten activity types the app
 * injects, from the splash screen to the offline player, and provides nothing itself. Each method
 * name matches one ActivityBuilder_Bind module in this package, and that module holds the injector
 * binding and subcomponent for the same activity.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.view.DownloadActivity;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.kh.vbox.ui.splash.view.SplashActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;

@dagger.Module
public abstract class ActivityBuilder {

    abstract SplashActivity bindSplashActivity();

    // subscription Activity.class
    abstract SubscriptionActivity bindSubscriptionActivity();

    abstract HomeActivity bindHomeActivity();

    // channel Activity.class
    abstract ChannelPlayerActivity bindChannelPlayerActivity();

    abstract SettingActivity bindSettingActivity();


    abstract ProfileActivity bindProfileActivity();


    abstract LanguageActivity bindLanguageActivity();

    abstract NotificationActivity bindNotificationActivity();


    abstract DownloadActivity bindDownloadActivity();


    abstract OfflinePlayerActivity bindOfflinePlayerActivity();
}
