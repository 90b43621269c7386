package com.kh.vbox.utils;

/**
 * App-wide constants and the few settings the screens share at run time.
 */
public class Consts {

    // The content project (home, browse, new releases, related videos).
    public static final int PROJECT_ID = 2;
    public static final String PROJECT_SECRET = "vbox-content";

    // The app's own project (app start, user, profile, notifications, subscription).
    public static final int PROJECT_ID_VBOX = 1;
    public static final String PROJECT_SECRET_VBOX = "vbox-app";

    public static final String appName = "Vbox";

    // The region list used until Remote Config answers: one region, Saudi Arabia, with Virgin.
    public static final String subscriptionUpdated = "[{\"title\":\"Saudi Arabia\",\"num_limit\":9,\"country_code\":\"966\",\"image\":\"ksa\",\"is_enabled\":true,"
            + "\"telcos\":[{\"title\":\"Virgin Mobile\",\"telco_code\":\"VRG\",\"name\":\"virgin\",\"image\":\"virgin\",\"num_limit\":9,\"service_id\":\"7\","
            + "\"is_webBased\":false,\"is_enabled\":true,\"price_point\":{\"price_eng\":\"SAR 1.15 per day\"},\"enrichmentEnable\":false}]}]";

    public static final String favTabs = "[\"drama\",\"movie\",\"tele_film\",\"video songs\"]";

    public static String customSubscription = subscriptionUpdated;

    public static boolean isAutoPlayOn = false;
    public static boolean isLanguageEnglish = true;
    public static boolean isLanguageArabic = false;
    public static boolean isLanguageChanged = false;
    public static boolean isViewLandScape = false;
    public static boolean allowChromeCastHandleCallback = true;

    public static int screenWidth;
    public static int screenHeigth;
}
