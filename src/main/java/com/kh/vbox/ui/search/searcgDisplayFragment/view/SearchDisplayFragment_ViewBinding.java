/*
 * The constructor looks up the recycler view in the given root and stores it on the fragment.
 * unbind clears that field and then the binding's own reference to the fragment.
 */
package com.kh.vbox.ui.search.searcgDisplayFragment.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds SearchDisplayFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class SearchDisplayFragment_ViewBinding implements Unbinder {
  private SearchDisplayFragment target;

  public SearchDisplayFragment_ViewBinding(SearchDisplayFragment target, View source) {
    this.target = target;

    // ButterKnife's helper throws if the layout has no view with this id or the view is not a
    // RecyclerView, and its message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDisplayFragment target = this.target;
    // Once target is null the binding has already been cleared, so a second unbind throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
