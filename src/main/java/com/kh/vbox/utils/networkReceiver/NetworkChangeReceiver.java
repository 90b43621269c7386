/*
 * Forwards each connectivity broadcast that has extras to the app's local broadcast bus, as a new
 * intent with the same action and extras, so in-process listeners can react to network changes.
 */
package com.kh.vbox.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kh.vbox.ui.splash.SplashContractor;
import com.kh.vbox.utils.CommonUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    SplashContractor.SplashPresenter<SplashContractor.SplashView> mPresenter;
    public void setView(SplashContractor.SplashPresenter<SplashContractor.SplashView> presenter) {
    this.mPresenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            // The fresh intent carries the original action and its extras.
            Intent relayIntent = new Intent(intent.getAction());
            relayIntent.putExtras(intent.getExtras());
            // Local delivery reaches only receivers registered through LocalBroadcastManager in
            // this process, and it happens before the connectivity check.
            LocalBroadcastManager.getInstance(context).sendBroadcast(relayIntent);
            if(!CommonUtils.isNetworkConnected(context)){
                intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            }
        }
    }
}
