/*
 * Binds PlayerDetailFragment's title and description views from the given view tree and routes
 * taps on the description to onDescriptionClick; unbind clears both fields and the listener.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kh.vbox.R;

/**
 * Binds PlayerDetailFragment's views and click handlers to its layout, and undoes this in unbind.
 */
public class PlayerDetailFragment_ViewBinding implements Unbinder {
  private PlayerDetailFragment target;

  private View viewDescription;

  public PlayerDetailFragment_ViewBinding(final PlayerDetailFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The same id as the description field: one view is both shown and clicked, looked up a second
    // time for the listener.
    view = Utils.findRequiredView(source, R.id.description, "method 'onDescriptionClick'");
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerDetailFragment target = this.target;
    // target is nulled right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    // The anonymous listener holds the fragment, so removing it drops that reference along with
    // the cleared fields.
    viewDescription.setOnClickListener(null);
    viewDescription = null;
  }
}
