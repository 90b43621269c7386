/*
 * Binds the fragment's three views by id, throwing if any is missing or of another type. It then
 * puts a debounced click listener on sideMenu that calls onSideMenuClick. The clicked view is kept
 * in viewSideMenu so unbind can remove that listener. unbind nulls every bound field and the
 * target, and a second call throws IllegalStateException.
 */
package com.kh.vbox.ui.homeFragments.continueWatchingFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds ContinueWatchingFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class ContinueWatchingFragment_ViewBinding implements Unbinder {
  private ContinueWatchingFragment target;

  private View viewSideMenu;

  public ContinueWatchingFragment_ViewBinding(final ContinueWatchingFragment target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    viewSideMenu = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSideMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContinueWatchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.parent = null;
    target.recyclerView = null;
    target.noItem = null;

    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
