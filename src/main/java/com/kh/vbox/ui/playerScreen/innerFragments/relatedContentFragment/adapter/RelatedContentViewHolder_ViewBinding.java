/*
 * Binds a RelatedContentViewHolder to its cell. The constructor looks up each of the eight
 * required views by id in the source view and stores it in the holder, failing with an exception
 * when one is missing or has another type. unbind clears the same eight fields and throws if
 * called again, since the first call nulls target.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class RelatedContentViewHolder_ViewBinding implements Unbinder {
  private RelatedContentViewHolder target;

  public RelatedContentViewHolder_ViewBinding(RelatedContentViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.daysAgo, "field 'daysAgo'", TextView.class);
    target.downloadEpisode = Utils.findRequiredViewAsType(source, R.id.downloadEpisode, "field 'downloadEpisode'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.nowPlaying = Utils.findRequiredViewAsType(source, R.id.nowPlaying, "field 'nowPlaying'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedContentViewHolder target = this.target;
    // The check here, together with the nulling of target just after, makes unbind a one-time
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.duration = null;
    target.description = null;
    target.daysAgo = null;
    target.downloadEpisode = null;
    target.seekBar = null;
    target.nowPlaying = null;
  }
}
