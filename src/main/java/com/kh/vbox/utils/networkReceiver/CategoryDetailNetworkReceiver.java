/*
 * Relays connectivity broadcasts to in-process listeners and reloads a category's section data
 * when the network is available. setData must be called before a broadcast arrives, because
 * onReceive uses the stored presenter and category id. Broadcasts without extras are ignored.
 */
package com.kh.vbox.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kh.vbox.ui.categoryDetailScreen.CategoryDetailContractor;
import com.kh.vbox.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import com.kh.vbox.utils.CommonUtils;

public class CategoryDetailNetworkReceiver extends BroadcastReceiver {

    CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter;
    int categoryID;
    public void setData(CategoryDetailPresenter<CategoryDetailContractor.CategoryView> presenter, int categoryID) {
        this.presenter = presenter;
        this.categoryID = categoryID;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            // The system broadcast's action and extras are carried into the new intent.
            Intent relayIntent = new Intent(intent.getAction());
            relayIntent.putExtras(intent.getExtras());
            // The copy goes out through LocalBroadcastManager, so only receivers registered with
            // it in this process see it. It is sent before the reload, whether or not a connection
            // exists.
            LocalBroadcastManager.getInstance(context).sendBroadcast(relayIntent);
            if(CommonUtils.isNetworkConnected(context)){
                // Refetches the sections for the category id passed to setData.
                presenter.getCategorySectionData(categoryID);
            }else {
                intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            }
        }
    }
}
