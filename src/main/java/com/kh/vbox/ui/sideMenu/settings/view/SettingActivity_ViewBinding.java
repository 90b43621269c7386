/*
 * Connects SettingActivity to its layout. The constructor looks up the switch and six clickable
 * views, routes their clicks to the activity's handlers, and loads the theme color and font into
 * the activity. It keeps the clickable views so that unbind can detach their listeners and drop
 * them. unbind works only once and also clears the activity's switch field. If the layout lacks a
 * required id, the lookup throws an exception naming the field or method.
 */
package com.kh.vbox.ui.sideMenu.settings.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View clearWatchHistoryView;

  private View clearSearchHistoryView;

  private View termPrivacyView;

  private View helpView;

  private View contactUsView;

  private View backView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This form uses the window's decor view, so it only finds the views after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notificationSwitch, "field 'notificationSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.clearWatchHistory, "method 'onClearViews'");
    clearWatchHistoryView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enabling runnable has run,
    // so a fast double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onClearViews can switch on its id.
        target.onClearViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchHistory, "method 'onClearViews'");
    clearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.termPrivacy, "method 'onClick'");
    termPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUs, "method 'onClick'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    // The color and font are resolved through the source view's context, so they follow that
    // context's theme.
    Context context = source.getContext();
    target.appThemeColor = ContextCompat.getColor(context, R.color.appThemeColor);
    target.regular = ResourcesCompat.getFont(context, R.font.montserrat_regular);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Setting target to null below makes any second unbind call fail here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSwitch = null;

    // Detaching listeners before dropping the references stops a later click from reaching the
    // activity through the listener's captured target.
    clearWatchHistoryView.setOnClickListener(null);
    clearWatchHistoryView = null;
    clearSearchHistoryView.setOnClickListener(null);
    clearSearchHistoryView = null;
    termPrivacyView.setOnClickListener(null);
    termPrivacyView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
