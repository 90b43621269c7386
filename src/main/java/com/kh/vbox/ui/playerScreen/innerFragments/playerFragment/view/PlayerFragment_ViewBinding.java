/*
 * Connects a PlayerFragment to its layout. The constructor looks up each required view in the
 * source view, stores it in the fragment's fields, and attaches click listeners that call the
 * fragment's onToggleScreen, onQualitiesClick and chromeCastButtonTap. The three clickable views
 * are also kept here so that unbind can detach their listeners. Calling unbind clears every field
 * the constructor filled and removes those listeners, and a second call throws.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kh.vbox.R;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * Holds the full-screen view so unbind can remove its click listener; the next two fields do the
   * same for the qualities icon and the cast play button.
   */
  private View view7f0a0149;

  private View view7f0a0231;

  private View view7f0a00af;

  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found once, cast into the fragment
    // field, saved in its member and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout lacking any of these views fails here instead of leaving a null field.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.videoLoader = Utils.findRequiredViewAsType(source, R.id.videoLoader, "field 'videoLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fullScreen, "field 'fullScreen' and method 'onToggleScreen'");
    target.fullScreen = Utils.castView(view, R.id.fullScreen, "field 'fullScreen'", ImageView.class);
    view7f0a0149 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a rapid double tap calls onToggleScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleScreen();
      }
    });
    target.qualitesRecycler = Utils.findRequiredViewAsType(source, R.id.qualitesRecycler, "field 'qualitesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qualities, "field 'qualitiesIcon' and method 'onQualitiesClick'");
    target.qualitiesIcon = Utils.castView(view, R.id.qualities, "field 'qualitiesIcon'", ImageView.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQualitiesClick();
      }
    });
    target.chromeCastView = Utils.findRequiredViewAsType(source, R.id.chromeCastView, "field 'chromeCastView'", RelativeLayout.class);
    target.chromeCastText = Utils.findRequiredViewAsType(source, R.id.chromeCastText, "field 'chromeCastText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chromeCastPlayButton, "field 'chromeCastPlayButton' and method 'chromeCastButtonTap'");
    target.chromeCastPlayButton = Utils.castView(view, R.id.chromeCastPlayButton, "field 'chromeCastPlayButton'", ImageView.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chromeCastButtonTap();
      }
    });
    target.exoQuality = Utils.findRequiredViewAsType(source, R.id.exoQuality, "field 'exoQuality'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerFragment target = this.target;
    // Nulling target on the first call makes a repeat call fail here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.videoLoader = null;
    target.fullScreen = null;
    target.qualitesRecycler = null;
    target.qualitiesIcon = null;
    target.chromeCastView = null;
    target.chromeCastText = null;
    target.chromeCastPlayButton = null;
    target.exoQuality = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
