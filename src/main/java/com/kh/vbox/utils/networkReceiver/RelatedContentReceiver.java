/*
 * Relays connectivity broadcasts to in-process listeners and, when a connection is available,
 * reloads related content for a video. setPresenter stores the presenter, the video model and the
 * Glide request manager, which onReceive later passes back to the presenter. It must therefore be
 * called before any broadcast. Broadcasts with no extras are ignored entirely.
 */
package com.kh.vbox.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;
import com.kh.vbox.utils.CommonUtils;

public class RelatedContentReceiver extends BroadcastReceiver {

    RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter;

    VideoModel videoModel;
    RequestManager requestManager;

    /**
     * The itemModel argument is kept as videoModel and reused on every later reconnect.
     */
    public void setPresenter(RelatedContentPresenter<RelatedContentContractor.RelatedView> presenter, VideoModel itemModel, RequestManager requestManager) {
        this.presenter = presenter;
        this.videoModel = itemModel;
        this.requestManager = requestManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Intent relayIntent = new Intent(intent.getAction());
            relayIntent.putExtras(intent.getExtras());
            // Listeners on the local bus get the relay even when the device is offline.
            LocalBroadcastManager.getInstance(context).sendBroadcast(relayIntent);
            if(CommonUtils.isNetworkConnected(context)){
                // Paging is reset first, so getRelatedContent runs with the reset paging state
                // rather than the last page loaded.
                presenter.resetPage();
                presenter.getRelatedContent(videoModel, requestManager);
            }else {
                intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            }
        }
    }


}
