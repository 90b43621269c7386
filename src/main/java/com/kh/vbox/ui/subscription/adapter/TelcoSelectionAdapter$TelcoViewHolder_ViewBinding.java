/*
 * Attaches a telco row's logo, name and tick views, plus two colours, to
 * TelcoSelectionAdapter.TelcoViewHolder. Views are found by id and cast to each field's type.
 * Colours are resolved from the row's context when the holder is bound. Unbind clears only the
 * three view fields and may run once.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class TelcoSelectionAdapter$TelcoViewHolder_ViewBinding implements Unbinder {
  private TelcoSelectionAdapter.TelcoViewHolder target;

  @UiThread
  public TelcoSelectionAdapter$TelcoViewHolder_ViewBinding(TelcoSelectionAdapter.TelcoViewHolder target,
      View source) {
    this.target = target;

    target.telcoFlag = Utils.findRequiredViewAsType(source, R.id.telcoFlag, "field 'telcoFlag'", ImageView.class);
    target.telcoName = Utils.findRequiredViewAsType(source, R.id.telcoName, "field 'telcoName'", TextView.class);
    target.telcoSelect = Utils.findRequiredViewAsType(source, R.id.telcoSelect, "field 'telcoSelect'", ImageView.class);
    // Colours come from the row's context, so they follow its current theme.
    Context context = source.getContext();
    target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelcoSelectionAdapter.TelcoViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telcoFlag = null;
    target.telcoName = null;
    target.telcoSelect = null;
  }
}
