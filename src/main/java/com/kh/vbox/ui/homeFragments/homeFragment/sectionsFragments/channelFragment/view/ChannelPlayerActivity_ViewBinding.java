/*
 * Assigns ChannelPlayerActivity's player view from its layout and clears it in unbind. The
 * one-argument constructor searches the window's decor view, so it works once the activity's
 * content is set.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kh.vbox.R;

/**
 * Binds ChannelPlayerActivity's views and click handlers to its layout, and undoes this in unbind.
 */
public class ChannelPlayerActivity_ViewBinding implements Unbinder {
  private ChannelPlayerActivity target;

  public ChannelPlayerActivity_ViewBinding(ChannelPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelPlayerActivity_ViewBinding(ChannelPlayerActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    ChannelPlayerActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
