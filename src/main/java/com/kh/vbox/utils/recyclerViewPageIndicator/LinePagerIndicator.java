/*
 * Fills a LinearLayout with one square child view per page, each with the given drawable
 * background, and marks the initial page's child as selected. It registers itself as a scroll
 * listener on the RecyclerView. Set the page count, and optionally the size, initial page and
 * drawable, before calling show. mPageCount starts at 0, so show without setPageCount leaves the
 * container empty.
 */
package com.kh.vbox.utils.recyclerViewPageIndicator;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.utils.Consts;

public class LinePagerIndicator extends RecyclerView.OnScrollListener {
    private int mInitialPage = 0;
    /**
     * Dimension resource id; 0 means use the density-scaled default of 33dp.
     */
    private int mSize;
    private int mPageCount;
    private Context mContext;
    private LinearLayout mContainer;
    private RecyclerView mRecyclerView;
    private int mDrawable;
    /**
     * There is no setter for this field, so it stays 0 and the 11dp default spacing is always
     * used.
     */
    private int mSpacing;

    /**
     * These dp values are multiplied by the display density and cut to whole pixels.
     */
    private int defaultSizeInDp = 33;
    private int defaultSpacingInDp = 11;

    public LinePagerIndicator(Context context, LinearLayout containerView, RecyclerView recyclerView,
                              int drawable) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        if (containerView == null) {
            throw new IllegalArgumentException("containerView cannot be null");
        }
        if (recyclerView == null) {
            throw new IllegalArgumentException("ViewPager cannot be null");
        }

        // The RecyclerView must already have its adapter when this is constructed.
        if (recyclerView.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have an adapter set on it.");
        }

        this.mContext = context;
        this.mContainer = containerView;
        this.mDrawable = drawable;
        this.mRecyclerView = recyclerView;
    }

    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setDrawable(int drawable) {
        this.mDrawable = drawable;
    }

    public void setInitialPage(int initialPage) {
        this.mInitialPage = initialPage;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    /**
     * Show
     */
    public void show() {
        initIndicators();
    }

    /**
     * Init Indicators
     */
    public void initIndicators() {
        // A negative count skips everything, leaving earlier children and listener registration
        // unchanged.
        if (mContainer != null && mPageCount >= 0) {
            // Removed first, so repeated calls keep one registration.
            mRecyclerView.removeOnScrollListener(this);
            mRecyclerView.addOnScrollListener(this);
            Resources res = mContext.getResources();
            int size, spacing, total = mPageCount;
            // Old children are removed so a repeated show rebuilds the row instead of adding to
            // it.
            mContainer.removeAllViews();
            for (int i = 0; i < total; i++) {
                View child = new View(mContext);
                // Density 2.75 gives (int) (2.75 * 33) = 90 px, and 1.5 gives 49 px.
                size = mSize != 0 ? res.getDimensionPixelSize(mSize) : ((int) (res.getDisplayMetrics().density * defaultSizeInDp));
                spacing = mSpacing != 0 ? res.getDimensionPixelSize(mSpacing) : ((int) (res.getDisplayMetrics().density * defaultSpacingInDp));

                // Each indicator is square, size by size.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                int rightSpacing = 0, leftSpacing = 0;
                // English places a left margin on every child but the first, so gaps fall only
                // between items. Otherwise every child, including the last, gets a right margin.
                // For 3 pages with 30 px spacing, the margins are 0, 30 and 30 on the left, or 30,
                // 30 and 30 on the right.
                if (Consts.isLanguageEnglish)
                    leftSpacing = i != 0 ? spacing : 0;
                else
                    rightSpacing = spacing;

                params.setMargins(leftSpacing, 0, rightSpacing, 0);
                child.setLayoutParams(params);
                child.setBackgroundResource(mDrawable);
                // Only the initial page's child starts selected.
                child.setSelected(i == mInitialPage);
                mContainer.addView(child);
            }
        }
    }

}
