/*
 * Each item gets the same space on the one side the direction names. RecyclerView zeroes the other
 * sides before asking, so the gap between neighbours is one space, plus one at the list's edge on
 * that side.
 */
package com.kh.vbox.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.data.models.enums.DirectionEnum;

/**
 * Puts the given space on one side of every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * In pixels, like all item offsets.
     */
    private final int space;
    private final DirectionEnum direction;

    public SpacesItemDecoration(int space, DirectionEnum direction) {
        this.space = space;
        this.direction = direction;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null direction throws NullPointerException at the switch.
        switch (direction) {
            case left:
                outRect.left = space;
                break;
            case right:
                outRect.right = space;
                break;
            case top:
                outRect.top = space;
                break;
            case bottom:
                outRect.bottom = space;
                break;
        }
    }
}
