/*
 * Binds the banner image of PromotionImageFragment and routes taps on it to onItemCLick. The same
 * bannerImage view serves as both the image field and the click target. unbind clears the field
 * and the listener, which holds the fragment, and throws if called twice.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds PromotionImageFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class PromotionImageFragment_ViewBinding implements Unbinder {
  private PromotionImageFragment target;

  private View viewBannerImage;

  public PromotionImageFragment_ViewBinding(final PromotionImageFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bannerImage, "method 'onItemCLick'");
    viewBannerImage = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has
    // handled, so a double tap calls onItemCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCLick();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    viewBannerImage.setOnClickListener(null);
    viewBannerImage = null;
  }
}
