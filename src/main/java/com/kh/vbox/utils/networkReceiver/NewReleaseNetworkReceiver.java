/*
 * Relays connectivity broadcasts to local listeners and, when a connection is available, reloads
 * the new-release listing. setPresenter must run before any broadcast, because onReceive calls the
 * stored presenter with the stored category model.
 */
package com.kh.vbox.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.ui.newReleases.NewReleasesContractor;
import com.kh.vbox.ui.newReleases.presenter.NewReleasePresenter;
import com.kh.vbox.utils.CommonUtils;

public class NewReleaseNetworkReceiver extends BroadcastReceiver {

    NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter;

    BrowseCategoryModel browseCategoryModel;

    public void setPresenter(NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter, BrowseCategoryModel browseCategoryModel) {
        this.presenter = presenter;
        this.browseCategoryModel = browseCategoryModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            // The action and extras are copied onto a new intent, which then goes out over the
            // local broadcast bus.
            Intent relayIntent = new Intent(intent.getAction());
            relayIntent.putExtras(intent.getExtras());
            LocalBroadcastManager.getInstance(context).sendBroadcast(relayIntent);
            if(CommonUtils.isNetworkConnected(context)){
                // resetPage runs before getListNames, so the fetch uses the reset paging state
                // rather than the last page loaded.
                presenter.resetPage();
                presenter.getListNames(browseCategoryModel);
            }else {
                intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            }
        }
    }
}
