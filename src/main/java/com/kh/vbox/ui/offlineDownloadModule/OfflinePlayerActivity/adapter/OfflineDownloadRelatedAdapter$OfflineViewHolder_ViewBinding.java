/*
 * Finds each of the view holder's six view fields by id in the source view and assigns it, and
 * unbind sets all six back to null; each binding instance can be unbound only once.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class OfflineDownloadRelatedAdapter$OfflineViewHolder_ViewBinding implements Unbinder {
  private OfflineDownloadRelatedAdapter.OfflineViewHolder target;

  public OfflineDownloadRelatedAdapter$OfflineViewHolder_ViewBinding(
      OfflineDownloadRelatedAdapter.OfflineViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.daysAgo, "field 'daysAgo'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    OfflineDownloadRelatedAdapter.OfflineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind fails the check above
    // and throws.
    this.target = null;

    target.image = null;
    target.title = null;
    target.duration = null;
    target.description = null;
    target.daysAgo = null;
    target.seekBar = null;
  }
}
