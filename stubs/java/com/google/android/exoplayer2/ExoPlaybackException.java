/* Stand-in for ExoPlayer 2 (README: stubs/): only the members the app calls. Playback is a renderer's work, so it keeps the player's state and shows nothing. */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;

    public final int type;

    public ExoPlaybackException(int type, String message) {
        super(message);
        this.type = type;
    }
}
