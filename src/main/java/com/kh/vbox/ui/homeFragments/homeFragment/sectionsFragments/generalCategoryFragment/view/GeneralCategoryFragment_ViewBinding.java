/*
 * Binds the fragment's title TextView and category RecyclerView from the inflated view. Binding
 * fails at once if either id is missing or has the wrong type, and unbind clears both fields
 * again.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class GeneralCategoryFragment_ViewBinding implements Unbinder {
  private GeneralCategoryFragment target;

  public GeneralCategoryFragment_ViewBinding(GeneralCategoryFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralCategoryFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
