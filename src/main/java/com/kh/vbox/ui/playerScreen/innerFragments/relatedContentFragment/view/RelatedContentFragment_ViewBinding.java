/*
 * Looks up the related-content fragment's views inside the given root view, stores them in the
 * fragment's fields, and attaches debounced click listeners that send favourite, download and
 * share taps to onVideoActions and the upper cast button tap to onChromeCastClick. The constructor
 * does all binding at once, and unbind reverses it by clearing the fragment's fields and detaching
 * every listener. The four view fields exist so the listeners can still be removed after the
 * fragment's own references are gone. unbind may run only once per binding, and a second call
 * throws.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kh.vbox.R;

public class RelatedContentFragment_ViewBinding implements Unbinder {
  private RelatedContentFragment target;

  /**
   * Each of these four views is held only so unbind can detach its listener; share and the cast
   * button have no field on the fragment, so this is the only reference to them.
   */
  private View view7f0a0138;

  private View view7f0a00f5;

  private View view7f0a026a;

  private View view7f0a00b1;

  public RelatedContentFragment_ViewBinding(final RelatedContentFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field when the id is absent from source or the
    // view has another type, so a layout without any of these views cannot be bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    target.moreContentProgress = Utils.findRequiredViewAsType(source, R.id.moreContentProgress, "field 'moreContentProgress'", GifView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    // The view is found and cast in two steps because the same view both fills a field and
    // receives a listener, and the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.favourite, "field 'favourite' and method 'onVideoActions'");
    target.favourite = Utils.castView(view, R.id.favourite, "field 'favourite'", ImageView.class);
    view7f0a0138 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap causes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves favourite, download and share, so the clicked view passed here
        // is what tells them apart.
        target.onVideoActions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onVideoActions'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoActions(p0);
      }
    });
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.controlsLayout, "field 'controlsLayout'", ConstraintLayout.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.downloadProgress, "field 'downloadProgress'", ProgressBar.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.downloadText, "field 'downloadText'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    // Share is bound only for its click, with no fragment field.
    view = Utils.findRequiredView(source, R.id.share, "method 'onVideoActions'");
    view7f0a026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoActions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chromeCastUpperButton, "method 'onChromeCastClick'");
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this handler takes no argument.
        target.onChromeCastClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelatedContentFragment target = this.target;
    // Clearing target below makes this check fire on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.noItem = null;
    target.moreContentProgress = null;
    target.progressLoader = null;
    target.favourite = null;
    target.download = null;
    target.mediaRouteButton = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.controlsLayout = null;
    target.downloadProgress = null;
    target.downloadText = null;
    target.progressLayout = null;

    // Removing the listeners stops these views from keeping the listener objects, which reference
    // the fragment, alive after unbind.
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a026a.setOnClickListener(null);
    view7f0a026a = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
  }
}
