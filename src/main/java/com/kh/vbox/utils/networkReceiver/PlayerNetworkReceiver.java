/*
 * Relays connectivity broadcasts to local listeners. When the network is available and the player
 * fragment has flagged an error, it rebuilds playback. setPlayerFragment must be called before a
 * broadcast arrives.
 */
package com.kh.vbox.utils.networkReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.kh.vbox.utils.CommonUtils;

public class PlayerNetworkReceiver extends BroadcastReceiver {

    PlayerFragment playerFragment;
    public void setPlayerFragment(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Intent relayIntent = new Intent(intent.getAction());
            relayIntent.putExtras(intent.getExtras());
            LocalBroadcastManager.getInstance(context).sendBroadcast(relayIntent);
            // A reconnect alone does nothing here; playback is rebuilt only if the fragment's
            // isErrorOccured flag is set.
            if(CommonUtils.isNetworkConnected(context) && playerFragment.isErrorOccured){
                // The old player is released before setPlayer recreates it with the URL that was
                // playing.
                playerFragment.releasePlayer();
                playerFragment.setPlayer(playerFragment.currentPlayingUrl);
            }else {
                intent.getExtras().getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            }
        }
    }
}
