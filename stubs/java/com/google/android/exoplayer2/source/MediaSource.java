/* Stand-in for ExoPlayer 2 (README: stubs/): only the members the app calls. Playback is a renderer's work, so it keeps the player's state and shows nothing. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
