/*
 * Looks up the movie cell's required image view in the source view and stores it in the holder.
 * unbind nulls that field and throws if it is called a second time.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class RelatedContentMovieViewHolder_ViewBinding implements Unbinder {
  private RelatedContentMovieViewHolder target;

  public RelatedContentMovieViewHolder_ViewBinding(RelatedContentMovieViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_movie, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelatedContentMovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
