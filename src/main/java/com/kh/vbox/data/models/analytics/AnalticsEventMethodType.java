package com.kh.vbox.data.models.analytics;

/**
 * Steps of the subscription flow; name() is the event name that is logged.
 */
public enum AnalticsEventMethodType {
    phoneScreen,
    sendPin,
    sendPinSuccess,
    sendPinFailed,
    pinScreen,
    resendPin,
    confirmPin,
    confirmPinSucess,
    confirmPinFailed,
    purchased,
    userSubscribed
}
