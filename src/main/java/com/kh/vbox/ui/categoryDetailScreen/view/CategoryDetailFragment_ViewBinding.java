/*
 * Binds a CategoryDetailFragment to its layout. The constructor looks up four required views by
 * id, stores them in the fragment's fields, and sends clicks on the back view to onBackClicked.
 * unbind undoes this exactly once: it nulls those fields and the click listener so the fragment no
 * longer holds the views.
 */
package com.kh.vbox.ui.categoryDetailScreen.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here means the bindings are already cleared.
   */
  private CategoryDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View view7f0a0065;

  public CategoryDetailFragment_ViewBinding(final CategoryDetailFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view7f0a0065 = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters out repeated clicks,
    // before reaching the fragment's onBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryDetailFragment target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressLoader = null;
    target.scrollView = null;
    target.dataContainer = null;

    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
  }
}
