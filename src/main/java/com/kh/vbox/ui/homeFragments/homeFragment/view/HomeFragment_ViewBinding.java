/*
 * Finds HomeFragment's views under a given root view. Two of them are stored in the fragment's
 * fields, and two others get click listeners that call the fragment's handlers. The clickable
 * views are kept in fields only so that unbind can detach their listeners, and unbind then clears
 * everything it set.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds HomeFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewSideMenu;

  private View viewSearchIcon;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    viewSideMenu = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSideMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
    viewSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails at once, before it can touch fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.parent = null;
    target.progressLoader = null;

    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
    viewSearchIcon.setOnClickListener(null);
    viewSearchIcon = null;
  }
}
