package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The player's one cache of streamed video, 100 MB in the app's cache folder; a folder takes only
 * one cache, so it is made once for the process.
 */
public class ExoplayerCache {

    private static final long MAX_BYTES = 100 * 1024 * 1024;
    private static Cache cache;

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "media"), new LeastRecentlyUsedCacheEvictor(MAX_BYTES));
        }
        return cache;
    }
}
