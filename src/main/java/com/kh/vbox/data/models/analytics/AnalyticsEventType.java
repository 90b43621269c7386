package com.kh.vbox.data.models.analytics;

/**
 * Screen and playback events; name() is the event name that is logged.
 */
public enum AnalyticsEventType {
    app_open,
    browse_viewed,
    favourite_viewed,
    language_viewed,
    new_releases_viewed,
    notification_viewed,
    profile_viewed,
    search_viewed,
    setting_viewed,
    video_played
}
