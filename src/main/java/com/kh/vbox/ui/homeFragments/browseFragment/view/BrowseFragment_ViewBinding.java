/*
 * Connects BrowseFragment's layout to its fields and click handlers. The constructor assigns the
 * four required views and attaches debounced click listeners to six views. Downloads and language
 * share onDownloadPress, which tells them apart by view id. unbind reverses all of this and
 * refuses a second call.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class BrowseFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private BrowseFragment target;

  /**
   * Each clicked view is held so unbind can remove its listener later.
   */
  private View view7f0a00fc;

  private View view7f0a0181;

  private View view7f0a01f6;

  private View view7f0a00ca;

  private View view7f0a0272;

  private View view7f0a0252;

  public BrowseFragment_ViewBinding(final BrowseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.downloads, "method 'onDownloadPress'");
    view7f0a00fc = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadPress(p0);
      }
    });
    // Same handler as downloads; the clicked view is passed in so onDownloadPress can switch on
    // its id.
    view = Utils.findRequiredView(source, R.id.language, "method 'onDownloadPress'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadPress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newRelease, "method 'onNewReleasePress'");
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewReleasePress();
      }
    });
    view = Utils.findRequiredView(source, R.id.continueWatching, "method 'onContinueWatchingClick'");
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueWatchingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    view7f0a0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSideMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrowseFragment target = this.target;
    // A second unbind throws instead of failing silently on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the fragment must not touch them after unbind.
    target.recyclerView = null;
    target.parent = null;
    target.swipeRefresh = null;
    target.scrollView = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
  }
}
