/*
 * Answers whether a network connection is there by passing the context on to
 * CommonUtils.isNetworkConnected.
 */
package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

import android.content.Context;

import com.kh.vbox.utils.CommonUtils;

public class CheckNetworkConnection {

    public static boolean isConnectionAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }
}
