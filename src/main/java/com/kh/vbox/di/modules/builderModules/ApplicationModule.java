/*
 * Supplies application-wide singletons: six AppApiClient instances, one unqualified and five told
 * apart by @Named, two Glide RequestManagers and the application Context. Each client is built the
 * same way, from a base URL passed through baseUrl, a Gson converter and its own OkHttpClient from
 * getHttpClient, and differs only in its host. The Glide providers take the Context that
 * provideApplicationContext derives from the Vbox instance.
 */
package com.kh.vbox.di.modules.builderModules;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.di.annotation.ApplicationContext;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApplicationModule {

    @Singleton @Provides AppApiClient getApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://main-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        // Retrofit generates an implementation of the AppApiClient interface; every client here
        // shares that interface, so each exposes the same methods against a different host.
        return retrofit.create(AppApiClient.class);
    }


    @Named("Attribution")
    @Singleton @Provides AppApiClient getAttributionApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://203.0.113.10"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);
    }

    @Named("ZainHeader")
    @Singleton @Provides AppApiClient getZainHeaderApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://carrier-a.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);
    }

    @Named("MobilyHeader")
    @Singleton @Provides AppApiClient getMobilyHeaderApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://203.0.113.10"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);
    }

    @Named("StcHeader")
    @Singleton @Provides AppApiClient getSTCHeaderApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://carrier-b.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);
    }

    @Named("AuthVirginForWatchIt")
    @Singleton @Provides AppApiClient getAuthVirginWatchItApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://203.0.113.20:4004/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);
    }

    /**
     * The given base URL, unless the "vbox.server" system property names a server that stands in
     * for every one of them (the replacement in stubs/).
     */
    static String baseUrl(String given) {
        // The property is read on every call, so it has to be set before each client is first
        // built; since the clients are singletons, a later change does not reach ones already
        // made. Example: with vbox.server unset, getApiClient keeps its own URL; with it set, all
        // six clients share that one value.
        return System.getProperty("vbox.server", given);
    }

    /**
     * Called once per client provider, so each AppApiClient gets a separate OkHttpClient with its
     * own connection pool.
     */
    private OkHttpClient getHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE lets requests pass through without logging; raising it here affects every
        // client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    //-----------------------Glide
    @Provides
    @Named("Square")
    @Singleton
    public RequestManager provideSquareGlide(@ApplicationContext Context context) {
        // setDefaultRequestOptions first replaces the defaults with the format, hardware and cache
        // settings, then applyDefaultRequestOptions merges the placeholder and error drawable on
        // top; swapping the two calls would drop the placeholder. ARGB_8888 uses four bytes per
        // pixel, and DiskCacheStrategy.ALL caches both fetched data and decoded results.
        return Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                );
    }

    @Provides
    @Singleton
    public RequestManager provideGlide(@ApplicationContext Context context) {
        // Same options as the Square provider; this unqualified one serves injection sites that
        // ask for a RequestManager without @Named.
        return Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                );
    }
    //End--------------------------------------------

    @ApplicationContext
    @Provides
    public Context provideApplicationContext(Vbox vbox) {
        // No new object: the Vbox application instance is returned as its Context under the
        // @ApplicationContext qualifier.
        return vbox;
    }
}
