/*
 * Shows the splash screen, records startup settings into shared constants, then decides which
 * screen comes next. initView sets the language, autoplay and screen-size constants, attaches the
 * presenter, subscribes to a push topic when notifications are on and logs an app-open event.
 * Attaching the presenter starts a delayed remote-config fetch; when it completes, the user goes
 * home if a phone number is saved and to subscription otherwise. Presenter errors either show a
 * connectivity message and listen for network changes, or show a generic message and move on to
 * subscription.
 */
package com.kh.vbox.ui.splash.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.splash.SplashContractor;
import com.kh.vbox.ui.splash.presenter.SplashPresenter;
import com.kh.vbox.ui.subscription.view.SubscriptionActivity;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.DisplayScreen;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.SnakbarHandler;
import com.kh.vbox.utils.networkReceiver.NetworkChangeReceiver;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashContractor.SplashView
{

    @Inject
    SplashPresenter<SplashContractor.SplashView> presenter;
    /**
     * Root layout of activity_splash, used as the anchor for the error snackbars.
     */
    @BindView(R.id.parent)
    ConstraintLayout parent;


    /**
     * Created only when a connection error is reported; it stays null otherwise, which onDestroy
     * checks.
     */
    NetworkChangeReceiver networkChangeReceiver;



    @Override
    public void initView()
    {
        super.initView();
        firstStart();
        Consts.isLanguageEnglish=getLanguage().equalsIgnoreCase("en");
        // Arabic is set only when English is not, so at most one of the two flags is true; any
        // other language leaves both false.
        Consts.isLanguageArabic = !Consts.isLanguageEnglish && getLanguage().equalsIgnoreCase("ar");
        Consts.isAutoPlayOn=getAutoPlayState();
        initScreenWidthHeight();
        initPresenter();
        subscribeToFcmTopic();
        ((Vbox) getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.app_open);
    }



    private void initPresenter()
    {
        // Both attachView and provideContext must run before any presenter call, since the
        // presenter reads the view and the context through them.
        presenter.attachView(this);
        presenter.provideContext(this);
        getPricePointsFromFireBase();
    }

    private void initScreenWidthHeight()
    {
        Consts.screenWidth = DisplayScreen.getWidth(this);
        Consts.screenHeigth = DisplayScreen.getHeight(this);
    }

    @Override
    public void onGetUserDetailsSuccess(ModelUserResponse userDetailsResponse)
    {
        SharedPrefs.saveUserDetails(this,userDetailsResponse);
        final Intent intent = new Intent(this, HomeActivity.class);
        // After a one-second delay that keeps the splash visible, the home screen opens, and
        // finish takes the splash off the back stack.
        new Handler().postDelayed(() -> {

            startActivity(intent);
            finish();
        }, 1000);

    }

    @Override
    public String getUdid()
    {
        return getMyDefinedUDID();
    }

    @Override
    public Telco getTelco()
    {
        return getUserTelco();
    }

    @Override
    public void onError()
    {
        // The receiver is given the presenter so it can respond to a later network change; it is
        // unregistered in onDestroy.
        startNetworkListener();
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }

    @Override
    public void onSomethingWentWrong()
    {
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.somethingWentWrong));
        // The message is shown, and then after one second the user is sent to subscription
        // whatever the cause.
        final Intent intent = new Intent(this, SubscriptionActivity.class);
        new Handler().postDelayed(() -> {

            startActivity(intent);
            finish();
        }, 1000);

    }

    private void subscribeToFcmTopic()
    {
        // The subscription is attempted only when notifications are enabled; its result is only
        // logged, so a failure does not affect startup.
        if(getNotificationState())
        {
            FirebaseMessaging.getInstance().subscribeToTopic("vbox_2019_topic_and").addOnCompleteListener(task ->
            {
                String msg = !task.isSuccessful() ? "FCM topic unbscribed" : "FCM topic subscribed";
                Timber.e(msg);
            });
        }
    }



    @Override
    public void getPricePointsFromFireBase()
    {
        // The fetch starts one second after this call, on the thread whose looper created the
        // handler.
        new Handler().postDelayed(() ->
        {


            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // Fetched values are reused for at least 300 seconds before another fetch reaches the
            // server.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(300).build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            // The listener is not tied to the activity's lifecycle, so a stop during the fetch
            // does not drop it and the app still moves on.
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                // On success, the regions_new value becomes the current subscription setting and
                // is saved along with the favorites_tabs value; on failure, the last saved
                // subscription value is used instead.
                if (task.isSuccessful())
                {
                    Timber.e("Config params Data: ");
                    Consts.customSubscription = remoteConfig.getString("regions_new");
                    saveFavTabs(remoteConfig.getString("favorites_tabs"));
                    Timber.e("Subscription: " + Consts.customSubscription );
                    saveSubscription(Consts.customSubscription);
                }
                else
                    {
                        Timber.e("Config params Fetch Failed: ");
                        Consts.customSubscription=getSubscription();
                }

                // Runs on both branches, so navigation does not depend on the fetch succeeding; a
                // user who backed out of the splash meanwhile is not brought back.
                if (!isFinishing())
                    startAppNew();

            });
        },1000);

    }

    private void startAppNew()
    {
        final Intent intent;

        // checking user login state
        String phone = SharedPrefs.getUserPhone(this);
        // A stored phone number that is non-null and non-empty counts as logged in and leads home;
        // a null or empty one leads to subscription.
        if (phone != null && !phone.equals(""))
        {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, SubscriptionActivity.class);
        }
        // A second one-second delay here means that, starting from initView, navigation takes
        // about two seconds plus the fetch time.
        new Handler().postDelayed(() ->
        {

            startActivity(intent);
            finish();
        }, 1000);
    }
    private void startNetworkListener()
    {
        // Any exception during registration is printed and swallowed, so onError still goes on to
        // show its snackbar.
        try
        {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            networkChangeReceiver = new NetworkChangeReceiver();
            networkChangeReceiver.setView(presenter);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try
        {
            // The null check covers the case where onError never ran; the catch absorbs the
            // exception Android throws when unregistering a receiver that is not registered.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_splash;
    }

    @Override
    public void setAppStartData(Appstart appstart)
    {

    }
}
