/* Stand-in for ExoPlayer 2 (README: stubs/): only the members the app calls. Playback is a renderer's work, so it keeps the player's state and shows nothing. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Preparing a source buffers, then is ready on the next turn of the main looper; the position
 * advances with the clock while it plays.
 */
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private long playingSince = -1;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (this.mediaSource == mediaSource) {
                setState(STATE_READY);
            }
        });
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void setRepeatMode(int repeatMode) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        clock();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSince;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        clock();
    }

    public void release() {
        positionMs = getCurrentPosition();
        mediaSource = null;
        playbackState = STATE_IDLE;
        clock();
        listeners.clear();
    }

    private void setState(int state) {
        positionMs = getCurrentPosition();
        playbackState = state;
        clock();
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void clock() {
        playingSince = playWhenReady && playbackState == STATE_READY ? SystemClock.elapsedRealtime() : -1;
    }
}
