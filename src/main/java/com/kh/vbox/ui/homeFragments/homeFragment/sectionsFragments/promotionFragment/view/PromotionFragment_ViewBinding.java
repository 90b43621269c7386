/*
 * Connects PromotionFragment's annotated view fields to its layout. The constructor finds each
 * view by id under the root and casts it to the field's type; Utils.findRequiredViewAsType fails
 * when a view is missing or of the wrong type. unbind nulls the same five fields and throws on a
 * second call. After that the fragment's indicator field is null, which setIndicatorAsSelected
 * checks for.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  public PromotionFragment_ViewBinding(PromotionFragment target, View source) {
    this.target = target;

    target.bannerRecycler = Utils.findRequiredViewAsType(source, R.id.bannerRecycler, "field 'bannerRecycler'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.innerParent = Utils.findRequiredViewAsType(source, R.id.innerParent, "field 'innerParent'", ConstraintLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", TabLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRecycler = null;
    target.parent = null;
    target.innerParent = null;
    target.tabIndicator = null;
    target.indicator = null;
  }
}
