/*
 * Builds an ExoPlayer, shows it in the bound PlayerView and starts playing the URL from the intent
 * as soon as it is prepared. Playback follows the activity's lifecycle: it pauses in onPause,
 * resumes in onResume and the player is released in onDestroy, after which it must not be used.
 * initView has to run before those callbacks, since they use exoPlayer without a null check.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.kh.vbox.R;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.utils.Consts;

import butterknife.BindView;

/**
 * Plays a live channel's stream, given in the "CHANNEL_URL" extra, full screen.
 */
public class ChannelPlayerActivity extends BaseActivity {

    public static final String CHANNEL_URL = "CHANNEL_URL";

    @BindView(R.id.player)
    PlayerView playerView;

    SimpleExoPlayer exoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_player;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(exoPlayer);
        // The data source factory sends a user agent built from Consts.appName, and the extractor
        // source reads the stream from the parsed URL.
        exoPlayer.prepare(new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, Consts.appName)))
                .createMediaSource(Uri.parse(getIntent().getStringExtra(CHANNEL_URL))));
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exoPlayer.release();
    }
}
