/*
 * Binds the fragment's list and empty-label fields to views found by id in the given root view.
 * unbind clears them again and may be called once.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class FavouriteDisplayFragment_ViewBinding implements Unbinder {
    private FavouriteDisplayFragment target;

    public FavouriteDisplayFragment_ViewBinding(FavouriteDisplayFragment target, View source) {
        this.target = target;

        // A required lookup, so a layout lacking either id, or holding a view of another type,
        // fails here rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noItem = Utils.findRequiredViewAsType(source, R.id.noItem, "field 'noItem'", TextView.class);
    }

    @Override
    public void unbind() {
        FavouriteDisplayFragment target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noItem = null;
    }
}
