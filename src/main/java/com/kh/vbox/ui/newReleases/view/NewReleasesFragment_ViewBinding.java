/*
 * Connects the fragment to its layout. The constructor looks up each bound view in the source view
 * and writes it into the fragment's field, failing if a required view is missing or of the wrong
 * type. It also wires the category label to onCategoryChange and the back view to onBack. unbind
 * clears every field and both listeners, and may run only once per binding.
 */
package com.kh.vbox.ui.newReleases.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.google.android.material.appbar.AppBarLayout;
import com.kh.vbox.R;

public class NewReleasesFragment_ViewBinding implements Unbinder {
  private NewReleasesFragment target;

  /**
   * Kept only so unbind can remove the click listener from the category label.
   */
  private View view7f0a00a0;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f0a0065;

  @UiThread
  public NewReleasesFragment_ViewBinding(final NewReleasesFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'headerImage'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'headerLayout'", AppBarLayout.class);
    target.collapsingContainer = Utils.findRequiredViewAsType(source, R.id.CollapsingContainer, "field 'collapsingContainer'", RelativeLayout.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.categorySelection, "field 'categorySelection' and method 'onCategoryChange'");
    target.categorySelection = Utils.castView(view, R.id.categorySelection, "field 'categorySelection'", TextView.class);
    view7f0a00a0 = view;
    // The debouncing listener drops rapid repeat clicks, so the sheet is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryChange();
      }
    });
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", ImageView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.moreProgressLoader = Utils.findRequiredViewAsType(source, R.id.moreProgressLoader, "field 'moreProgressLoader'", GifView.class);
    target.lowerShadow = Utils.findRequiredViewAsType(source, R.id.lowerShadow, "field 'lowerShadow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReleasesFragment target = this.target;
    // A second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
    target.headerImage = null;
    target.headerLayout = null;
    target.collapsingContainer = null;
    target.categorySelection = null;
    target.playIcon = null;
    target.progressLoader = null;
    target.moreProgressLoader = null;
    target.lowerShadow = null;

    // Removing the listeners stops them from holding the fragment after unbind.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
  }
}
