/*
 * Fills BrowseCategoryViewHolder's image and title fields from a row view and clears them on
 * unbind. It keeps only the holder, and a null holder means the bindings are already gone.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class BrowseCategoryViewHolder_ViewBinding implements Unbinder {
  private BrowseCategoryViewHolder target;

  public BrowseCategoryViewHolder_ViewBinding(BrowseCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id or the view has a different type.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.categoryTitle, "field 'categoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowseCategoryViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.categoryTitle = null;
  }
}
