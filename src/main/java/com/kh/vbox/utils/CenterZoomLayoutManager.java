/*
 * After every layout pass and every horizontal scroll, each attached child is rescaled by its
 * distance from the list's centre, so the size follows the items as they move.
 */
package com.kh.vbox.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items grow towards the centre: the middle item is full size, and one
 * at the edge is 85%.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * The largest fraction taken off an item's size, reached at half the list's width from the
     * centre or beyond.
     */
    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        // Before the list is measured its width is 0, and returning here avoids dividing by zero.
        if (middle == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // For example, with a width of 1000 the middle is 500. A child centred at 300 is 200
            // away, giving a ratio of 0.4 and a scale of 1 - 0.15 × 0.4 = 0.94. At 500 or more
            // away the ratio is capped at 1, giving 0.85.
            float scale = 1f - SHRINK * Math.min(1f, Math.abs(middle - childMiddle) / middle);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
