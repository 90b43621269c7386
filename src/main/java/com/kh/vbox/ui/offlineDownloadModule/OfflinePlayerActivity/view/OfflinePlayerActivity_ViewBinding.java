/*
 * Binds OfflinePlayerActivity's RecyclerView field, found either in the activity's window or under
 * a given root, and clears the field again in unbind.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds OfflinePlayerActivity's views and click handlers to its layout, and undoes this in unbind.
 */
public class OfflinePlayerActivity_ViewBinding implements Unbinder {
  private OfflinePlayerActivity target;

  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflinePlayerActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
