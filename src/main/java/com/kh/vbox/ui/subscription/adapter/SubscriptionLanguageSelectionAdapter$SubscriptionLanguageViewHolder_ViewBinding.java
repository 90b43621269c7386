/*
 * Attaches a language row's title view, two colours and a font to
 * SubscriptionLanguageSelectionAdapter.SubscriptionLanguageViewHolder. The colours and font are
 * resolved once, from the row's context, when the holder is bound. Unbind clears only the view
 * field and leaves the resolved colour ints and typeface on the holder.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class SubscriptionLanguageSelectionAdapter$SubscriptionLanguageViewHolder_ViewBinding implements Unbinder {
  private SubscriptionLanguageSelectionAdapter.SubscriptionLanguageViewHolder target;

  @UiThread
  public SubscriptionLanguageSelectionAdapter$SubscriptionLanguageViewHolder_ViewBinding(
      SubscriptionLanguageSelectionAdapter.SubscriptionLanguageViewHolder target, View source) {
    this.target = target;

    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.languageTitle, "field 'languageTitle'", TextView.class);
    // The row's context supplies the resources, so the values follow its theme and configuration.
    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    target.lightGrey = ContextCompat.getColor(context, R.color.light_grey);
    target.montserratLight = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionLanguageSelectionAdapter.SubscriptionLanguageViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageTitle = null;
  }
}
