/*
 * Binds a row holder's three views and two fonts from an inflated item view, and later clears the
 * view references. The constructor looks each view up by id and type, and fails at once if one is
 * missing. unbind can run only once per binding.
 */
package com.kh.vbox.utils.offlineDownloadQualities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class DownloadQualitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadQualitiesAdapter.ViewHolder target;

  public DownloadQualitiesAdapter$ViewHolder_ViewBinding(DownloadQualitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if source has no view with that id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.seletIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'seletIcon'", ImageView.class);
    target.qualityType = Utils.findRequiredViewAsType(source, R.id.quality, "field 'qualityType'", TextView.class);
    target.qualityName = Utils.findRequiredViewAsType(source, R.id.qualityName, "field 'qualityName'", TextView.class);

    Context context = source.getContext();
    // The fonts are loaded through the item view's own context.
    target.semiBold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  public void unbind() {
    DownloadQualitiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the check above and throws.
    this.target = null;

    // Only the view fields are cleared; semiBold and light keep their Typeface objects.
    target.seletIcon = null;
    target.qualityType = null;
    target.qualityName = null;
  }
}
