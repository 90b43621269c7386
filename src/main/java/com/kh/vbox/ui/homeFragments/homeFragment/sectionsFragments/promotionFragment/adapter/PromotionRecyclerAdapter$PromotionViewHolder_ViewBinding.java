/*
 * Connects a promotion view holder to its banner ImageView. The constructor looks the view up by
 * id under the item view and stores it in the holder. unbind clears that field and this object's
 * own reference to the holder.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class PromotionRecyclerAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
  private PromotionRecyclerAdapter.PromotionViewHolder target;

  public PromotionRecyclerAdapter$PromotionViewHolder_ViewBinding(
      PromotionRecyclerAdapter.PromotionViewHolder target, View source) {
    this.target = target;

    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'bannerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionRecyclerAdapter.PromotionViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
  }
}
