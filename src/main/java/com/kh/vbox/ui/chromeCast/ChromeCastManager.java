/*
 * Wraps the shared cast context for one activity. It caches the current cast session, tracks
 * connection state through a listener, and exposes the remote media client and metadata read from
 * the playing item. The activity calls onResume and onPause to add and remove listeners, and
 * onApplicationConnected or onApplicationDisconnected to update the session and show toasts. If
 * the context lookup fails, the lifecycle and lookup methods return early or give defaults.
 */
package com.kh.vbox.ui.chromeCast;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.kh.vbox.R;
import com.kh.vbox.utils.Consts;

public class ChromeCastManager {

    private Activity activity;

    private Boolean isConnected = false;
    public CastContext mCastContext;
    public SessionManager mSessionManager;
    public CastSession mCastSession;
    private CastStateListener mCastStateListener;
    /**
     * Public and never assigned in this class, so a caller must set it before onResume passes it
     * to the session manager.
     */
    public SessionManagerListener<CastSession> mSessionManagerListener;

    public ChromeCastManager(Activity activity) {
        this.activity = activity;
        initChromeCast();
    }

    private void initChromeCast() {
        // A failure here is logged and swallowed. The listener is created only when both lookups
        // succeed, so the later checks on mCastStateListener cover a partial failure.
        try {
            mCastContext = CastContext.getSharedInstance(activity);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            setupCastListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupCastListener() {
        // Keeps isConnected in step with every cast state change. onResume registers it, with the
        // session listener, and onPause removes both, so the shared cast context does not keep the
        // activity.
        mCastStateListener = state -> {
            // Any state other than CONNECTED, including CONNECTING, counts as not connected.
            if (state == CastState.CONNECTED) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        };
    }

    /**
     * Does nothing without a cast context, where mCastStateListener stays null; the session is
     * looked up again only if none is cached.
     */
    public void onResume() {
        if (mCastContext != null && mCastStateListener != null) {
            mCastContext.addCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            if (mCastSession == null) {
                mCastSession = CastContext.getSharedInstance(activity)
                        .getSessionManager().getCurrentCastSession();
            }
        }
    }

    public void onPause() {
        if (mCastContext != null && mCastStateListener != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
            // Removes the same listener objects that onResume added, so calls to this method are
            // meant to pair with onResume.
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
    }

    /**
     * Fills the cache from the session manager only when it is empty. Once a session is cached, it
     * is returned unchanged until onApplicationConnected replaces it.
     */
    public CastSession getCurrentCastSession() {
        if (mCastContext == null)
            return null;
        if (mCastSession == null) {
            return (mCastSession = mCastContext.getSessionManager().getCurrentCastSession());
        }

        return mCastSession;
    }

    public Boolean isSessionConected() {
        if (getCurrentCastSession() != null && getCurrentCastSession().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public RemoteMediaClient getRemoteMediaClient() {
        // Reads the cached field directly rather than going through getCurrentCastSession, so a
        // session must already be cached.
        return this.mCastSession.getRemoteMediaClient();
    }

    public int getPlayingVideoId() {
        int videoId = 0;
        try {
            // Missing metadata gives 0. Any exception along the chain, such as a null media info,
            // is caught and also gives 0.
            videoId = getRemoteMediaClient().getMediaInfo().getMetadata() != null ?
                    getRemoteMediaClient().getMediaInfo().getMetadata().getInt("video_id") : 0;
        } catch (Exception e) {
            e.printStackTrace();
            videoId = 0;
        }
        return videoId;
    }

    public String getCastingDeviceUDID() {
        String castingTo = "";
        try {
            // Follows the same pattern as getPlayingVideoId: missing metadata or any exception
            // gives an empty string.
            castingTo = getRemoteMediaClient().getMediaInfo().getMetadata() != null ?
                    getRemoteMediaClient().getMediaInfo().getMetadata().getString("udid") : "";
        } catch (Exception e) {
            e.printStackTrace();
            castingTo = "";
        }
        return castingTo;
    }

    public CastContext getCastContext() {
        return mCastContext;
    }

    public void onApplicationConnected(CastSession castSession) {
        Toast.makeText(activity, activity.getString(R.string.chromecastConnected), Toast.LENGTH_SHORT).show();
        // Caches the new session so that getRemoteMediaClient and the metadata getters use it.
        mCastSession = castSession;
    }

    public void onApplicationDisconnected() {
        // Sets the shared flag in Consts before removing the listeners; the cached session is left
        // as it is.
        Consts.allowChromeCastHandleCallback = true;
        onPause();
        Toast.makeText(activity, activity.getString(R.string.chromecastDisonnected), Toast.LENGTH_SHORT).show();
    }

}
