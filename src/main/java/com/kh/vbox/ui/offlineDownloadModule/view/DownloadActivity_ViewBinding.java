/*
 * Finds DownloadActivity's list and empty-state label in a view tree and routes taps on the back
 * view to onBackClick; unbind clears the fields and the listener.
 */
package com.kh.vbox.ui.offlineDownloadModule.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds DownloadActivity's views and click handlers to its layout, and undoes this in unbind.
 */
public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View viewBack;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // Kept only so unbind can remove the listener.
    viewBack = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noItem = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
