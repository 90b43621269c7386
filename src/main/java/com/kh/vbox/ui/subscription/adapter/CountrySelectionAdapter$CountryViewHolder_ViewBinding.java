/*
 * Binds a country row's four views to the fields of CountrySelectionAdapter.CountryViewHolder and
 * clears them again on unbind. The constructor finds each view by id in the row and casts it to
 * the field's type. Unbind works once; after it, the holder's view fields are null.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class CountrySelectionAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountrySelectionAdapter.CountryViewHolder target;

  @UiThread
  public CountrySelectionAdapter$CountryViewHolder_ViewBinding(
      CountrySelectionAdapter.CountryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, and the string
    // names the field in that error.
    target.countryflag = Utils.findRequiredViewAsType(source, R.id.countryflag, "field 'countryflag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
    target.countrySelect = Utils.findRequiredViewAsType(source, R.id.countrySelect, "field 'countrySelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySelectionAdapter.CountryViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryflag = null;
    target.countryName = null;
    target.countryCode = null;
    target.countrySelect = null;
  }
}
