/* Stand-in for ExoPlayer 2 (README: stubs/): only the members the app calls. Playback is a renderer's work, so it keeps the player's state and shows nothing. */
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
    }
}
