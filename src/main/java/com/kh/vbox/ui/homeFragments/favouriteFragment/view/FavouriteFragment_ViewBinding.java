/*
 * Binds FavouriteFragment's views and click handlers through ButterKnife. The constructor looks up
 * each required view in source, assigns it to the fragment's fields, and attaches click listeners
 * that call onSideMenuClick and onSearchClick. unbind undoes all of this once.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
  private FavouriteFragment target;

  /**
   * Kept so that unbind can detach this listener; the field below serves the same purpose.
   */
  private View view7f0b00b0;

  private View view7f0b0111;

  public FavouriteFragment_ViewBinding(final FavouriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onSideMenuClick'");
    view7f0b00b0 = view;
    // The debouncing listener ignores clicks that follow a handled click in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSideMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClick'");
    view7f0b0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavouriteFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.noItem = null;

    view7f0b00b0.setOnClickListener(null);
    view7f0b00b0 = null;
    view7f0b0111.setOnClickListener(null);
    view7f0b0111 = null;
  }
}
