/*
 * Hosts the main screen: a four-tab bar over a view pager whose pages change only through tab
 * taps, a side drawer menu, a Cast mini controller and Chartboost lifecycle forwarding. A
 * presenter is attached in initView and drives setup, the subscription check and unsubscription,
 * and this activity answers it through the HomeView methods. While resumed, the activity is
 * registered on the default EventBus and turns posted events into navigation, tab bar show/hide
 * animations, snackbars, Cast playback and download progress updates. Back presses, Cast overlay
 * removal and download progress are forwarded to page fragments read from the support fragment
 * manager at list indices one to four, one above each tab position. Shared flags in Consts carry
 * orientation, language change and Cast retry state between this activity and other code.
 */
package com.kh.vbox.ui.home.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;
import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.data.models.chromeCast.ChromeCastModel;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.chromeCast.ChromeCastManager;
import com.kh.vbox.ui.home.HomeContractor;
import com.kh.vbox.ui.home.adapter.HomeFragmentsAdapter;
import com.kh.vbox.ui.home.presenter.HomePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadCompletedMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadProgressMessage;
import com.kh.vbox.ui.sideMenu.language.LanguageActivity;
import com.kh.vbox.ui.sideMenu.notifications.view.NotificationActivity;
import com.kh.vbox.ui.sideMenu.profile.view.ProfileActivity;
import com.kh.vbox.ui.sideMenu.settings.view.SettingActivity;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.CustomViewPager;
import com.kh.vbox.utils.Localization;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.SnakbarHandler;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeActivity extends BaseActivity implements HomeContractor.HomeView {

    //====================================================================================
    //                              Variables
    //====================================================================================

    @Inject
    RequestManager requestManager;

    /**
     * Presenter typed to this view contract; initPresenter attaches it and gives it the context
     * and API client before any request is made.
     */
    @Inject
    HomePresenter<HomeContractor.HomeView> presenter;

    @BindView(R.id.viewPager) CustomViewPager viewPager;
    @BindView(R.id.tabBar) TabLayout tabLayout;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;

    @BindView(R.id.homeSelector) ImageView homeSelector;
    @BindView(R.id.inviteFriendSelector) ImageView inviteFriendSelector;
    @BindView(R.id.languageSelector) ImageView languageSelector;
    @BindView(R.id.settingSelector) ImageView settingSelector;
    @BindView(R.id.profileImage) ImageView profileImage;
    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.groupUnsub) Group groupUnsub;
    @BindView(R.id.notificationSelector) ImageView notificationSelector;

    @BindView(R.id.castMiniController) View castMiniController;

    /**
     * True from a slide animation's start to its end; both the show and hide branches return early
     * while it is set, so a second event cannot start an overlapping slide.
     */
    private boolean isTabAnimating = false;

    /**
     * API client injected under a qualifier and handed to the presenter in initPresenter.
     */
    @Inject
    @Named("AuthVirginForWatchIt")
    AppApiClient authForWatchItApiClient;

    ChromeCastManager chromeCastManager;
    RemoteMediaClient remoteMediaClient;

    /**
     * Holds the Handler that posts the single delayed Cast load retry scheduled by
     * loadRemoteMedia.
     */
    private Handler chromeCastHandler;
    private Boolean isChromeCastRequestInitiated = false;

    //====================================================================================
    //                              Activity Life Cycles
    //====================================================================================

    @Override
    public void initView() {
        super.initView();
        // The presenter is attached and supplied before setUp runs in initViewPagerAndTabs, so it
        // already holds this view when setup begins.
        initPresenter();
        initViewPagerAndTabs();
        addCrossButtonOnMinifyFragment();
        chartboostInitialization();
    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
        presenter.provideWatchItApiClient(authForWatchItApiClient);
        // The subscription check is skipped when the stored phone equals this fixed value; for any
        // other value, including an empty one, the presenter checks it together with the stored
        // telco service id.
        if (!Objects.equals(SharedPrefs.getUserPhone(this), "111111111")) {
            presenter.checkSubscription(SharedPrefs.getUserPhone(this), SharedPrefs.getTelcoServiceId(this));
        }
    }
    //====================================================================================
    //                              TAB And ViewPager Configuration
    //====================================================================================

    private void initViewPagerAndTabs(){
        presenter.setUp();
    }

    /** Set Home Pager Adapter to ViewPager */
    @Override
    public void setHomePagerAdapter(HomeFragmentsAdapter adapter){
        // An offscreen limit of 3 with four pages keeps every page alive beside the current one,
        // so no page is destroyed when another is shown.
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        // The listener consumes every touch and re-sets the current item, so swipes never change
        // pages; only tab selection does.
        viewPager.setOnTouchListener((view, motionEvent) -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem());
            return true;
        });
    }

    @Override
    public void setBottomTabs(int customTabLayout) {
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.home_ic));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.favourite_ic));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.browse));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.video_repeat));
        // Each of the four tabs gets the same custom layout. createTabIcons later fills in its
        // icon.
        for (int i = 0; i < 4; i++) {
            // getTabAt cannot return null here because exactly four tabs were just added above.
            tabLayout.getTabAt(i).setCustomView(customTabLayout);
        }
    }

    @Override
    public void createTabIcons() {
        // Loops over the adapter's page count, which must not exceed the four tabs built in
        // setBottomTabs, or getTabAt returns null for the extra positions.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View v = tabLayout.getTabAt(i).getCustomView();
            ImageView tabIcon = v.findViewById(R.id.tabIcon);
            tabIcon.setImageResource(getTabIcon(i));
            // Only the first tab is tinted up front: it starts selected and the listener added
            // below is not called for it, so it would otherwise keep the default tint.
            if(i == 0){
                tabIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#05f2db")));
            }
            tabLayout.getTabAt(i).setCustomView(v);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With smoothScroll false the pager jumps straight to the page without sliding
                // through the pages in between.
                viewPager.setCurrentItem(tab.getPosition(), false);
                changeTabColor(tab, "#05f2db");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabColor(tab, "#fefefe");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected resets that page's nested navigation.
                clearStackIfSameTabPress(tab.getPosition());
            }
        });
    }

   private void clearStackIfSameTabPress(int position) {
        // Reads the page fragment at tab position plus one in the manager's list, the same offset
        // onBackPressed uses (tab 2 maps to index 3), then pops its whole child back stack,
        // including the first entry, and lets the fragment reset its own state.
        Fragment fragment = getSupportFragmentManager().getFragments().get(position + 1);
        fragment.getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((BaseFragment) fragment).killStackFromTabBar();
    }

    @Override
    public FragmentManager getFragmentManger() {
        return getSupportFragmentManager();
    }

    private void changeTabColor(TabLayout.Tab tab, String color){
        // The tint goes onto the tabIcon view inside the custom tab layout, so the tab must
        // already carry that custom view.
        ImageView imageView = tab.getCustomView().findViewById(R.id.tabIcon);
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }

    //====================================================================================
    //                              TAB BAR ICones
    //====================================================================================

    private int getTabIcon(int position){
        // Positions 1 to 3 map to their icons; position 0 and any other value fall back to the
        // home icon, in the same order the tabs are added in setBottomTabs.
        switch (position){
            case 1:
                return R.drawable.favourite_ic;
            case 2:
                return R.drawable.browse;
            case 3:
                return R.drawable.video_repeat;
            default:
                return R.drawable.home_ic;
        }
    }

    //====================================================================================
    //                              Side Menu Tasks
    //====================================================================================

    void onSideMenuClick(){
        drawerLayout.openDrawer(Gravity.START);
    }

    //====================================================================================
    //                              Fragment Manager Back Stack
    //====================================================================================

    @Override
    public void onBackPressed() {
        // Chartboost gets the press first and consumes it when it returns true; then an open
        // drawer is closed. Otherwise the current page's fragment, at index item plus one, pops
        // its own child stack. When that stack is empty, pages 1 to 3 return to the home tab, and
        // only the home tab with an empty stack falls through to the default handling, which
        // finishes the activity.
        if(Chartboost.onBackPressed())
            return;
        if(drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else if(viewPager.getCurrentItem() == 3) {
            if(!removeFragmentFromStack(4))
                tabLayout.getTabAt(0).select();
        }
        else if(viewPager.getCurrentItem() == 2) {
            if(!removeFragmentFromStack(3))
                tabLayout.getTabAt(0).select();
        }
        else if(viewPager.getCurrentItem() == 1) {
            if(!removeFragmentFromStack(2))
                tabLayout.getTabAt(0).select();
        }
        else if(viewPager.getCurrentItem() == 0) {
            if (!removeFragmentFromStack(1))
                super.onBackPressed();
        }
    }

    private Boolean removeFragmentFromStack(int position){
        // Returns true only when the fragment at that list index had child back stack entries and
        // was told to handle the press; false means nothing was popped, and the caller chooses the
        // fallback.
        Fragment fragment = getSupportFragmentManager().getFragments().get(position);
        if(fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((BaseFragment) fragment).backPressed();
            return true;
        }
        return false;
    }


    //====================================================================================
    //                              Side Menu Selectors
    //====================================================================================

    @OnClick({R.id.home, R.id.unsub, R.id.inviteFriend, R.id.lanuage, R.id.setting, R.id.logout,
            R.id.profileImage, R.id.notificationSelector, R.id.userName})
    void onMenuItemClick(View view){
        // Only the language, setting and profile items set an intent; the others act directly or
        // open a dialog. The drawer is closed after every click, whichever item was tapped.
        Intent intent = null;
        switch (view.getId()){
            case R.id.home:
                tabLayout.getTabAt(0).select();
                break;
            case R.id.lanuage:
                intent = new Intent(HomeActivity.this, LanguageActivity.class);
                break;
            case R.id.setting:
                intent = new Intent(HomeActivity.this, SettingActivity.class);
                break;
            case R.id.inviteFriend:
                CommonUtils.shareAppLink(this);
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.unsub:
                showUnsubDialog();
                break;
            case R.id.profileImage:
                intent = new Intent(HomeActivity.this, ProfileActivity.class);
                break;
            case R.id.notification:
                intent = new Intent(HomeActivity.this, NotificationActivity.class);
                break;
        }
        if(intent != null)
            startActivity(intent);
        drawerLayout.closeDrawer(Gravity.START);
    }

    //====================================================================================
    //                           Logout Alert dialog
    //====================================================================================

    private void showLogoutDialog(){
        // Confirming clears the stored user with an empty model and blanks the phone and telco id
        // before opening the subscription screen and finishing this one; setCancelable(false)
        // means it cannot be dismissed with back or an outside touch.
        new AlertDialog.Builder(this, R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert)
                .setTitle(R.string.logout_title)
                .setMessage(R.string.logout_message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(HomeActivity.this, SubscriptionActivity.class);
                        SharedPrefs.saveUserDetails(HomeActivity.this, new ModelUserResponse());
                        SharedPrefs.saveUserPhone(HomeActivity.this, "");
                        SharedPrefs.saveTelcoServiceId(HomeActivity.this, "");
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void showUnsubDialog(){
        new AlertDialog.Builder(this, R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert)
                .setTitle(R.string.unsub_title)
                .setMessage(R.string.unsub_message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The loader stays up until the presenter reports onUnsubSuccess or
                        // onUnsubFailed, and both of those hide it.
                        showLoader();
                        presenter.unsubSubscription(SharedPrefs.getUserPhone(HomeActivity.this),
                                SharedPrefs.getTelcoServiceId(HomeActivity.this));
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onUnsubSuccess(String message) {
        hideLoader();
        // Success runs the same sign-out as the logout dialog: the stored user, phone and telco id
        // are blanked and the subscription screen replaces this one.
        Intent intent = new Intent(HomeActivity.this, SubscriptionActivity.class);
        SharedPrefs.saveUserDetails(HomeActivity.this, new ModelUserResponse());
        SharedPrefs.saveUserPhone(HomeActivity.this, "");
        SharedPrefs.saveTelcoServiceId(HomeActivity.this, "");
        startActivity(intent);
        finish();
    }

    @Override
    public void onUnsubFailed(String message) {
        hideLoader();
        // On failure the user stays signed in and only sees the message.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //====================================================================================
    //                              Install Event Bus
    //====================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelModel channelModel) {
        // Channel events start the player with the channel's streaming URL as an extra; EventBus
        // delivers them on the main thread, and only while resumed, since registration happens in
        // onResume.
        Intent intent = new Intent(HomeActivity.this, ChannelPlayerActivity.class);
        intent.putExtra(ChannelPlayerActivity.CHANNEL_URL, channelModel.getStreamingUrl());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEnums event) {
        // continueWatching jumps to the fourth tab, the two error values show a snackbar anchored
        // to the drawer layout, and any other value opens the side menu.
        if(event == HomeEnums.continueWatching) {
            tabLayout.getTabAt(3).select();
        }
        else if(event == HomeEnums.noInternet) {
            SnakbarHandler.errorSnakbar(drawerLayout, this, getString(R.string.no_internet_connection));
        }
        else if(event == HomeEnums.somethingWentWrong) {
            SnakbarHandler.errorSnakbar(drawerLayout, this, getString(R.string.somethingWentWrong));
        }
        else{
            onSideMenuClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabBarEnum event) {
        Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        final Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        /**
         * If the Chrome Cast mini controller is visible, keep the tab bar shown
         * */
        if(castMiniController.getVisibility() == View.VISIBLE)
            event = TabBarEnum.show;
        // In landscape a show event hides the bar instead, consistent with onConfigurationChanged,
        // which also hides it there.
        if(event == TabBarEnum.show) {
            if(Consts.isViewLandScape)
                tabLayout.setVisibility(View.GONE);
            else {
                // A show is ignored while any slide is running or when the bar is already visible;
                // the bar becomes VISIBLE only in onAnimationEnd.
                if(isTabAnimating)
                    return;
                if(tabLayout.getVisibility() == View.VISIBLE)
                    return;
                tabLayout.startAnimation(slide_up);
                slide_up.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isTabAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isTabAnimating = false;
                        tabLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
        else if (event == TabBarEnum.hide) {
            // Hide mirrors show: it is ignored mid-animation or when the bar is already GONE, and
            // the bar turns GONE only when the slide-down ends.
            if(isTabAnimating)
                return;
            if(tabLayout.getVisibility() == View.GONE)
                return;
            tabLayout.startAnimation(slide_down);
            slide_down.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    isTabAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isTabAnimating = false;
                    tabLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    //====================================================================================
    //                              Handle Life Cycle
    //====================================================================================

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits EventBus delivery to the resumed
        // state; EventBus throws on a second register of the same subscriber, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        Chartboost.onResume(this);
        Localization.setLocale(getLanguage(),this);
        // The flag is cleared before the restart so the relaunched activity does not restart
        // again; the new-task and clear-task flags relaunch this same intent as the only activity
        // in a fresh task, picking up the locale just set.
        if (Consts.isLanguageChanged) {
            Consts.isLanguageChanged = false;
            Intent i = getIntent();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(i);
        }
        setUserDataInSideMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        Chartboost.onPause(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSomethingWentWrong() {

    }

    //====================================================================================
    //                              OnConfiguration Changed
    //====================================================================================

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Consts.isViewLandScape = true;
            if(drawerLayout.isDrawerOpen(Gravity.START))
                drawerLayout.closeDrawer(Gravity.START);
            tabLayout.setVisibility(View.GONE);
            Timber.e("LANDSCAPE");
        }
        else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Consts.isViewLandScape = false;
            tabLayout.setVisibility(View.VISIBLE);
            Timber.e("POTRAIT");
        }
    }

    //====================================================================================
    //                              Side Menu Data Sync
    //====================================================================================

    private void setUserDataInSideMenu(){
        // The name is set only when present; the avatar loads through the injected Glide
        // RequestManager when its URL is non-null and non-empty, and otherwise the bundled avatar
        // is shown.
        if(getAppStart().getUser() != null){
            if(getAppStart().getUser().getName() != null)
                userName.setText(getAppStart().getUser().getName());
            if(getAppStart().getUser().getAvatarUrl() != null &&
                    !getAppStart().getUser().getAvatarUrl().isEmpty())
                requestManager.load(getAppStart().getUser().getAvatarUrl()).into(profileImage);
            else
                profileImage.setImageResource(R.drawable.avatar);
        }
        // The unsubscribe group shows only when the stored telco service id is exactly "7"; an
        // empty id, "0" or any other value hides it.
        String id = SharedPrefs.getTelcoServiceId(this);
        if(Objects.equals(id, "") || Objects.equals(id, "0")){
            groupUnsub.setVisibility(View.GONE);
        }
        else if(Objects.equals(id, "7")){
            groupUnsub.setVisibility(View.VISIBLE);
        }
        else{
            groupUnsub.setVisibility(View.GONE);
        }
    }

    //====================================================================================
    //                            Watch It Authorizations
    //====================================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco() {
        return getUserTelco();
    }



    //====================================================================================
    //                            ContineWatching List
    //====================================================================================

    @Override
    public void setContinueWatching(ArrayList<VideoModel> modelArrayList) {
        // Wraps the list in a continue-watching model and saves it through the base activity.
        ContinueWatchingModel model = new ContinueWatchingModel();
        model.setArrayList(modelArrayList);
        saveContinueWatching(model);
    }

    //====================================================================================
    //                            ChromeCast Implementation
    //====================================================================================


    /** Chrome Cast Activity Impl */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChromeCastModel chromeCastModel) {
        // Dispatches on the model's Cast enum: a disconnect clears the overlay on every page, and
        // play loads the given video on the receiver.
        switch (chromeCastModel.getChromeCastEnum()){
            case videoDisconneted:
                hideChromeCastOverLay();
                break;
            case playVideo:
                loadRemoteMedia(chromeCastModel.getVideoModel());
                break;
            case showExpandedController:
                MiniControllerFragment mcf = (MiniControllerFragment)getFragmentManger().findFragmentById(R.id.castMiniController);
                mcf.getUIMediaController().isActive();
                break;
            default:
                break;
        }
    }

    private void addCrossButtonOnMinifyFragment(){
        // Needs the mini controller fragment to be in the layout when initView runs; its third
        // button slot (index 2) gets a cross icon, and a click on it ends the current Cast
        // session, with true also asking the receiver to stop casting.
        MiniControllerFragment mcf = (MiniControllerFragment)getFragmentManger().findFragmentById(R.id.castMiniController);
        mcf.getButtonImageViewAt(2).setImageResource(R.drawable.cross);
        mcf.getButtonImageViewAt(2).setOnClickListener(v -> {

            getChromeCastManager().getCastContext().getSessionManager().endCurrentSession(true);
        });
    }

    private void hideChromeCastOverLay(){
        // Pages are visited at list indices 4 down to 1, and each is told to hide its Cast overlay
        // only when it has child back stack entries.
        removeChromeCastOverlayFragmentFromStack(4);
        removeChromeCastOverlayFragmentFromStack(3);
        removeChromeCastOverlayFragmentFromStack(2);
        removeChromeCastOverlayFragmentFromStack(1);
    }

    private void removeChromeCastOverlayFragmentFromStack(int position){
        Fragment fragment = getSupportFragmentManager().getFragments().get(position);
        if(fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((BaseFragment) fragment).hideChromeCastOverLay();
        }
    }

    private void loadRemoteMedia(VideoModel videoModel) {
        // Without an active Cast session nothing is loaded and no retry is scheduled.
        if (getChromeCastManager().getCurrentCastSession() == null) {
            return;
        }
        // so we can manage remote playback and its state.
        remoteMediaClient = getChromeCastManager().getRemoteMediaClient();
        // When the session exists but has no remote client yet, one load is retried after 2000 ms
        // through the handler. The shared flag is cleared first, so later calls made while it
        // stays false return without scheduling another retry.
        if (remoteMediaClient == null) {
            if (Consts.allowChromeCastHandleCallback) {
                Consts.allowChromeCastHandleCallback = false;
                chromeCastHandler = new Handler();
                chromeCastHandler.postDelayed(chromeCastRunnable(videoModel), 2000);
            }
            return;
        }
        // Playback starts automatically at chromeCastDuration seconds converted to milliseconds;
        // for example, 12.5 gives 12500.
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(videoModel))
                .setAutoplay(true)
                .setCurrentTime((long)(videoModel.getChromeCastDuration() * 1000f)).build());

    }

    Runnable chromeCastRunnable(VideoModel videoModel) {
        // Wraps a later loadRemoteMedia call for the same video, so the retry checks the session
        // and the client again.
        return () -> loadRemoteMedia(videoModel);
    }

    private MediaInfo buildMediaInfo(VideoModel videoModel) {

        // The metadata carries the title, the description, the video id and this device's udid
        // under custom keys, plus the thumbnail chosen by getThumbnail.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoModel.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, videoModel.getDescription());
        movieMetadata.putInt("video_id", videoModel.getId());
        movieMetadata.putString("udid", getUdid());
        movieMetadata.addImage(new WebImage(Uri.parse(getThumbnail(videoModel))));

        // The duration string must parse as a number of seconds; "95.5" becomes 95500 ms, and a
        // non-numeric value makes parseDouble throw NumberFormatException.
        return new MediaInfo.Builder(videoModel.getChromeCastUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration((long)(((Double.parseDouble(videoModel.getDuration()))*1000)))
                .build();
    }
    private String getThumbnail(VideoModel videoModel){
        // For sub content type "video_song", compared without case, the custom thumbnail is used,
        // falling back to the regular one when it is null; every other type uses the regular
        // thumbnail directly.
        String thumbNail = !videoModel.getSubContentType().equalsIgnoreCase("video_song") ?  videoModel.getThumbs().getOriginal() : videoModel.getCustomThumbnails().getOriginal();
        if(thumbNail == null)
            thumbNail = videoModel.getThumbs().getOriginal();
        return thumbNail;
    }

    private void showNotSubscribedDialog() {
        // The dialog cannot be cancelled and has no negative button, so its only way out opens the
        // subscription screen and finishes this activity.
        new AlertDialog.Builder(this, R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert)
                .setTitle(R.string.notSubscribed)
                .setMessage(R.string.notSubscribedMessage)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(HomeActivity.this, SubscriptionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    //====================================================================================
    //                            Download Progress View
    //====================================================================================

    @Subscribe
    public void onEvent(DownloadProgressMessage message){
        // These handlers set no thread mode, so they run on the posting thread; runOnUiThread
        // moves the update to the main thread before any fragment is touched.
        runOnUiThread(() -> {
            if(message != null) {
                // Progress is truncated to an int and formatted with the default locale, so 42.7
                // becomes 42 and "42%"; both the text and the int are stored on the message's
                // video before it is forwarded.
                int progress = (int) message.getProgress();
                String progressText = NumberFormat.getInstance(Locale.getDefault()).format(progress) + "%";
                message.getVideo().setDownloadProgress(progressText);
                message.getVideo().setProgressInt(progress);
                Timber.e(message.getVideo().getTitle() + "  " + progress);
                setDownloadProgress(message.getVideo());
            }
        });
    }

    @Subscribe
    public void onEvent(DownloadCompletedMessage message){
        runOnUiThread(() -> {
            if(message != null){
                Timber.e(message.getVideo().getTitle() + "  completed");
                // Completion forces the int progress to 100 but leaves the progress text as it was
                // last set.
                message.getVideo().setProgressInt(100);
                setDownloadProgress(message.getVideo());
            }
        });
    }

    private void setDownloadProgress(VideoModel model){
        // The same video is offered to every page fragment at list indices 4 down to 1.
        setDownloadProgressFromFragment(4, model);
        setDownloadProgressFromFragment(3, model);
        setDownloadProgressFromFragment(2, model);
        setDownloadProgressFromFragment(1, model);
    }


    private void setDownloadProgressFromFragment(int position, VideoModel model){
        Fragment fragment = getSupportFragmentManager().getFragments().get(position);
        // Only pages with child back stack entries receive the update.
        if(fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            ((BaseFragment) fragment).setDownloadProgress(model);
        }
    }

    //====================================================================================
    //                            Chartboost
    //====================================================================================

    private void chartboostInitialization(){
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.onCreate(this);
    }

    @Override
    public void onStart() {
        // Chartboost gets each lifecycle step forwarded: start and stop here, resume and pause
        // beside the EventBus calls, and destroy after super.
        super.onStart();
        Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    @Override
    public void onCheckSubscriptionResponse(int status) {
        // Only status 0 shows the not-subscribed dialog; any other status leaves the screen as it
        // is.
        if(status == 0)
            showNotSubscribedDialog();
    }
}
