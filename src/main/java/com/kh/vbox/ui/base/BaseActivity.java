/*
 * Abstract base for the app's activities. onCreate applies the stored language before inflating
 * the subclass layout, binds views with ButterKnife, and then calls the two initView hooks. The
 * first hook creates the loader dialog and a ChromeCastManager whose session listener turns Cast
 * session events into connect and disconnect calls; the manager is then resumed and paused with
 * the activity. The rest are preference helpers that store settings and JSON-encoded models in
 * SharedPrefs and return defaults when nothing is stored. Dagger fills in the activity injector
 * through BaseActivity_MembersInjector.
 */
package com.kh.vbox.ui.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.chromeCast.ChromeCastManager;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.Localization;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.gifLoader.GifLoaderDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasActivityInjector {
    /**
     * Stays null until initView runs, so calling showLoader or hideLoader before onCreate, or from
     * a subclass whose initView skips super, throws a NullPointerException.
     */
    public GifLoaderDialog gifLoaderDialog = null;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    ChromeCastManager chromeCastManager;


    /**
     * The locale is set before setContentView so the layout inflates with the chosen language's
     * resources. Binding happens before initView so subclasses can use bound views there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Localization.setLocale(getLanguage(), this);
        setContentView(getLayoutId());
        bindView();
        initView();
        initView(savedInstanceState);
    }


    // Instance state is deliberately discarded.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    private void bindView() {
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    /**
     * Subclasses that override this must call super, or the loader and the cast manager stay null.
     * Any exception from cast setup is printed and ignored, which leaves a manager without a
     * registered session listener.
     */
    public void initView() {
        gifLoaderDialog = new GifLoaderDialog(this);
        chromeCastManager = new ChromeCastManager(this);
        try {
            initChromeCastSessionListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Reapplies the stored language so a new configuration does not bring back the system locale.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Localization.setLocale(getLanguage(), this);
    }


    /**
     * Returns the dispatcher that BaseActivity_MembersInjector set. It is null until members
     * injection has run.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Each call re-reads and re-parses the stored JSON, falling back to an empty Appstart when
     * nothing is stored. Malformed JSON makes Gson throw instead of falling back.
     */
    public Appstart getAppStart() {
        String dataStr = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_APPSTART, "");
        if (dataStr.equalsIgnoreCase("")) {
            return new Appstart();
        } else {
            return new Gson().fromJson(dataStr, Appstart.class);
        }
    }

    /**
     * Replaces the whole stored favourites JSON, so callers should save the full model after
     * reading and changing it.
     */
    public void saveFavourites(FavouritesModel favourites) {
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_FAVOURITES, new Gson().toJson(favourites));
    }

    public FavouritesModel getFavourites() {
        String dataStr = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_FAVOURITES, "");
        if (dataStr.equalsIgnoreCase("")) {
            return new FavouritesModel();
        } else {
            return new Gson().fromJson(dataStr, FavouritesModel.class);
        }
    }

    public void saveContinueWatching(ContinueWatchingModel continueWatching) {
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, new Gson().toJson(continueWatching));
    }

    public ContinueWatchingModel getContinueWatching() {
        String dataStr = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, "");
        if (dataStr.equalsIgnoreCase("")) {
            return new ContinueWatchingModel();
        } else {
            return new Gson().fromJson(dataStr, ContinueWatchingModel.class);
        }
    }

    public void saveLanguage(String lang) {
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_LANGUAGE, lang);
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    public String getLanguage() {
        return SharedPrefs.getString(this, SharedPrefs.PREF_KEY_LANGUAGE, "en");
    }

    public void saveNotificationState(boolean state) {
        SharedPrefs.savePref(this, SharedPrefs.PREF_KEY_NOTIFICATION, state);
    }

    /**
     * Notifications count as enabled until a value is saved, and autoplay, below, as disabled.
     */
    public Boolean getNotificationState() {
        return SharedPrefs.getBoolean(this, SharedPrefs.PREF_KEY_NOTIFICATION, true);
    }

    public String getMyDefinedUDID() {

        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public Telco getUserTelco() {
        // Each getAppStart call parses the preferences again, so this check can parse up to four
        // times. Any missing link in the chain yields Telco.virgin.
        if (getAppStart() != null && getAppStart().getUser() != null && getAppStart().getUser().getTelco() != null) {
            return getAppStart().getUser().getTelco();
        } else {
            return Telco.virgin;
        }
    }

    public void showLoader() {
        gifLoaderDialog.showProgressLoader();
    }

    public void hideLoader() {
        gifLoaderDialog.hideProgressLoader();
    }

    public void saveAutoPlayState(boolean state) {
        SharedPrefs.savePref(this, SharedPrefs.PREF_KEY_AUTOPLAY, state);
    }

    public Boolean getAutoPlayState() {
        return SharedPrefs.getBoolean(this, SharedPrefs.PREF_KEY_AUTOPLAY, false);
    }


    /**
     * An empty string is ignored, so the previous subscription is kept, and a null argument throws
     * a NullPointerException.
     */
    public void saveSubscription(String subscription) {
        if (!subscription.isEmpty()) {
            SharedPrefs.save(this, SharedPrefs.PREF_KEY_SUBSCRIPTION, subscription);
        }
    }

    public String getSubscription() {
        return SharedPrefs.getString(this, SharedPrefs.PREF_KEY_SUBSCRIPTION, Consts.subscriptionUpdated);
    }

    public void saveFavTabs(String favTabs) {
        if (!favTabs.isEmpty())
            SharedPrefs.save(this, SharedPrefs.PREF_KEY_FAV_TABS, favTabs);
    }

    /**
     * Expects a JSON array of strings and falls back to Consts.favTabs when nothing is stored. Any
     * parse failure returns an empty list instead of throwing.
     */
    public ArrayList<String> getFavTabs() {
        try {
            String favTabsJsonList = SharedPrefs.getString(this, SharedPrefs.PREF_KEY_FAV_TABS, Consts.favTabs);
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            return new Gson().fromJson(favTabsJsonList, type);
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }


    @Override
    protected void onResume() {

        // The null check covers subclasses whose initView never created the manager. The manager
        // is resumed before super.onResume and paused before super.onPause.
        if (chromeCastManager != null) {
            chromeCastManager.onResume();
        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        if (chromeCastManager != null) {
            chromeCastManager.onPause();
        }
        super.onPause();
    }

    public ChromeCastManager getChromeCastManager() {
        return chromeCastManager;
    }

    /**
     * Started and resumed sessions report a connection with their session, while ended,
     * failed-to-start and failed-to-resume sessions report a disconnect. The transitional events
     * are ignored. A null cast context throws here, and initView catches that.
     */
    private void initChromeCastSessionListner() throws Exception {
        chromeCastManager.mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                chromeCastManager.onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                chromeCastManager.onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                chromeCastManager.onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                chromeCastManager.onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                chromeCastManager.onApplicationDisconnected();
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }


            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }
        };
        chromeCastManager.mCastContext.getSessionManager().addSessionManagerListener(
                chromeCastManager.mSessionManagerListener, CastSession.class);
    }

    public void firstStart() {
        // The flag defaults to true, so the language check runs only until languageChange stores
        // false.
        if (SharedPrefs.getBoolean(this, "firstStart", true)) {

            languageChange();


        }
    }

    // change the language at this block according to the desired language.
    public void languageChange() {
        // Reads the device's system locale, not the app's. English, Arabic and Urdu are adopted
        // and saved. Any other language, such as "fr", keeps the saved language, which defaults to
        // "en", and only updates Consts.isLanguageEnglish.
        String appDefaultSelectLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        if (appDefaultSelectLanguage.equalsIgnoreCase("en") || appDefaultSelectLanguage.equalsIgnoreCase("ar") || appDefaultSelectLanguage.equalsIgnoreCase("ur")) {
            saveLanguage(appDefaultSelectLanguage);
            Localization.setLocale(appDefaultSelectLanguage, this);
        } else {
            Consts.isLanguageEnglish = getLanguage().equalsIgnoreCase("en");
        }
        // The first-start flag is cleared in both branches, so the device language is checked once
        // per install.
        SharedPrefs.savePref(this, "firstStart", false);
    }

}
