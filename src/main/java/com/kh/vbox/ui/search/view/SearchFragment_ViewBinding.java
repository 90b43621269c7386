/*
 * Binds SearchFragment's view fields to views found under a source view, wires the clear button to
 * onClearSearch, and loads the color and font fields from resources. Each required lookup fails
 * with an exception if the id is missing or the view has another type, so the layout must contain
 * all of them. unbind clears the view fields and the button listener, and works only once per
 * binding.
 */
package com.kh.vbox.ui.search.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adroitandroid.chipcloud.ChipCloud;
import com.kh.vbox.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Keeps the clear button so unbind can remove its listener.
     */
    private View view7f0a00b5;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.search = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'search'", EditText.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.suggestions = Utils.findRequiredViewAsType(source, R.id.suggestions, "field 'suggestions'", ChipCloud.class);
        target.suggestionText = Utils.findRequiredViewAsType(source, R.id.suggestionText, "field 'suggestionText'", TextView.class);
        target.searchPagerLayout = Utils.findRequiredViewAsType(source, R.id.searchPagerLayout, "field 'searchPagerLayout'", ConstraintLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
        target.suggestionPageLayout = Utils.findRequiredViewAsType(source, R.id.suggestionPageLayout, "field 'suggestionPageLayout'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.clearSearch, "method 'onClearSearch'");
        view7f0a00b5 = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so one tap cannot clear the field and then act as back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearSearch();
            }
        });
        // Colors and the font are read through the source view's context, not through the
        // fragment.
        Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.white);
        target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
        target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the color ints and the typeface stay set on the fragment.
        target.search = null;
        target.parent = null;
        target.suggestions = null;
        target.suggestionText = null;
        target.searchPagerLayout = null;
        target.viewPager = null;
        target.progressLoader = null;
        target.suggestionPageLayout = null;

        // Removing the listener drops the button's reference to the fragment through the click
        // handler.
        view7f0a00b5.setOnClickListener(null);
        view7f0a00b5 = null;
    }
}
