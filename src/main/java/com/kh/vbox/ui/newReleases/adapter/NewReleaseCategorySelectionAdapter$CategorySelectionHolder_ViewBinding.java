/*
 * Binds the category-name holder's text view, its two colors and its two fonts from the item
 * view's context. The constructor fills every field at once. unbind can run once only.
 */
package com.kh.vbox.ui.newReleases.adapter;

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

public class NewReleaseCategorySelectionAdapter$CategorySelectionHolder_ViewBinding implements Unbinder {
  private NewReleaseCategorySelectionAdapter.CategorySelectionHolder target;

  @UiThread
  public NewReleaseCategorySelectionAdapter$CategorySelectionHolder_ViewBinding(NewReleaseCategorySelectionAdapter.CategorySelectionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or it is not a
    // TextView, so a wrong layout fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    Context context = source.getContext();
    target.lightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReleaseCategorySelectionAdapter.CategorySelectionHolder target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the color ints and Typeface fields stay on the holder.
    target.name = null;
  }
}
