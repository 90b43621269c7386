/*
 * Sets up the process once, then hands every activity to the dependency graph as it is created.
 * onCreate plants logging, starts the download library, builds the graph into appComponent,
 * injects its own activityInjector, and only then registers the lifecycle callback that uses that
 * injector. Later calls depend on that build having run first: the fragment-injector lookup, the
 * attribution call and getAppComponent. Analytics events go straight to Firebase. Attribution goes
 * through the graph's attribution client. Glide managers are set up on demand with a default
 * placeholder and error image.
 */
package com.kh.vbox.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kh.vbox.data.models.analytics.AnalticsEventMethodType;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.attributionModel.AttributionEventType;
import com.kh.vbox.di.component.AppComponent;
import com.kh.vbox.di.component.DaggerAppComponent;
import com.liulishuo.filedownloader.FileDownloader;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The application: it builds the graph and injects every activity as it is created (fragments
 * inject themselves through BaseFragment), and reports analytics and attribution events.
 */
public class Vbox extends Application implements HasActivityInjector {

    /**
     * Null until appComponent.inject(this) in onCreate sets it. The callback that reads it is
     * registered after that call, so no activity can see it unset.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // A DebugTree is planted with no build check, so every Timber call below, including the
        // attribution results, is printed.
        Timber.plant(new Timber.DebugTree());
        // Initialises the download library with the application before any activity exists that
        // could start a download.
        FileDownloader.setup(this);
        // The builder rejects a null application and needs one before build, so this line cannot
        // produce a half-built graph.
        appComponent = DaggerAppComponent.builder().application(this).build();
        // Must stay before registerActivityLifecycleCallbacks: the callback's first run reads
        // activityInjector, which this call fills.
        appComponent.inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Called from within each activity's onCreate. maybeInject returns false, instead
                // of throwing, for an activity class with no entry in the injector's map, so such
                // an activity is simply left uninjected.
                activityInjector.maybeInject(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Null if read before onCreate has built the graph.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * The injector for the fragments of the given host activity.
     */
    public AndroidInjector<Fragment> supportFragmentInjector(Activity host) {
        // The lookup is keyed by the activity object itself. A recreated activity is a new key and
        // finds an injector only once its own injection has registered one.
        return appComponent.supportFragmentInjector(host);
    }

    public void sendFirebaseSimpleEvent(AnalyticsEventType eventType) {
        // No parameters are attached, so the event carries only its name.
        FirebaseAnalytics.getInstance(this).logEvent(eventType.name(), null);
    }

    public void sendFirebaseEvents(AnalticsEventMethodType eventType, String phone, String pinOrCode) {
        // Both values go in under the fixed keys "phone" and "code". A null argument is stored as
        // a null entry rather than skipped.
        Bundle params = new Bundle();
        params.putString("phone", phone);
        params.putString("code", pinOrCode);
        FirebaseAnalytics.getInstance(this).logEvent(eventType.name(), params);
    }

    /**
     * Sends an attribution event (install, send PIN, confirm PIN, subscribe) with the phone and
     * the device's id.
     */
    public void makeInstallReferrer(AttributionEventType eventType, String phone) {
        // ANDROID_ID is read fresh on each call and sent as the udid form field.
        String udid = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // enqueue returns at once and delivers the result through the callback. The outcome is
        // only logged, with no retry and nothing returned to the caller.
        appComponent.attributionApiClient().sendAttribution(eventType.name(), phone, udid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP answer, error statuses included, arrives here, and only its status
                // code is logged.
                Timber.d("attribution %s: %d", eventType, response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for network or conversion failures, not for non-2xx answers.
                Timber.e(t, "attribution %s", eventType);
            }
        });
    }

    public RequestManager provideGlide(int placeholder, int error) {
        // Glide.with on the application returns the application-wide manager, so each call
        // replaces the default options on that shared manager. The most recent placeholder and
        // error therefore apply to later loads through it.
        return Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(placeholder).error(error));
    }
}
