package com.kh.vbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.kh.vbox.data.models.attributionModel.Attribution;
import com.kh.vbox.data.models.user.ModelUserResponse;

/**
 * The app's preferences, in one file.
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "vbox_prefs";

    public static final String PREF_KEY_APPSTART = "appstart";
    public static final String PREF_KEY_FAVOURITES = "favourites";
    public static final String PREF_KEY_CONTINUE_WATCHING = "continue_watching";
    public static final String PREF_KEY_LANGUAGE = "language";
    public static final String PREF_KEY_NOTIFICATION = "notification";
    public static final String PREF_KEY_AUTOPLAY = "autoplay";
    public static final String PREF_KEY_SUBSCRIPTION = "subscription";
    public static final String PREF_KEY_FAV_TABS = "fav_tabs";
    public static final String PREF_KEY_HOME_CACHE = "home_cache";
    public static final String PREF_KEY_BROWSE_CACHE = "browse_cache";
    public static final String PREF_KEY_SEARCH_TAGS_CACHE = "search_tags_cache";
    private static final String PREF_KEY_ATTRIBUTION = "attribution";
    private static final String PREF_KEY_USER_PHONE = "user_phone";
    private static final String PREF_KEY_TELCO_SERVICE_ID = "telco_service_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void savePref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The install's campaign values, or an empty Attribution when none were saved.
     */
    public static Attribution getAttribution(Context context) {
        String json = getString(context, PREF_KEY_ATTRIBUTION, "");
        return json.isEmpty() ? new Attribution() : new Gson().fromJson(json, Attribution.class);
    }

    public static String getTelcoServiceId(Context context) {
        return getString(context, PREF_KEY_TELCO_SERVICE_ID, "");
    }

    public static void saveTelcoServiceId(Context context, String serviceId) {
        save(context, PREF_KEY_TELCO_SERVICE_ID, serviceId);
    }

    /**
     * The subscribed phone number; empty until the user has subscribed.
     */
    public static String getUserPhone(Context context) {
        return getString(context, PREF_KEY_USER_PHONE, "");
    }

    public static void saveUserPhone(Context context, String phone) {
        save(context, PREF_KEY_USER_PHONE, phone);
    }

    /**
     * The user is kept in the app-start JSON, under its "user" key, where the profile screen also
     * saves it; so both shapes read and write one user.
     */
    public static void saveUserDetails(Context context, ModelUserResponse userDetails) {
        save(context, PREF_KEY_APPSTART, new Gson().toJson(userDetails));
    }

    /**
     * Never null, nor is its user: an empty one when nothing was saved.
     */
    public static ModelUserResponse getUserDetails(Context context) {
        String json = getString(context, PREF_KEY_APPSTART, "");
        return json.isEmpty() ? new ModelUserResponse() : new Gson().fromJson(json, ModelUserResponse.class);
    }
}
