/*
 * Looks up ChannelFragment's title and list views in the inflated layout and assigns them to its
 * fields; unbind clears them so the fragment no longer holds the views.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds ChannelFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
