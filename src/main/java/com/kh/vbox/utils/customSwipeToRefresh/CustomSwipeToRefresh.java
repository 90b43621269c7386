/*
 * Keeps pull-to-refresh from stealing horizontal drags meant for child views. On a press it
 * records the finger's x position. On each move it declines to intercept once the finger has moved
 * sideways farther than the system touch slop; otherwise it falls back to the standard
 * pull-to-refresh interception.
 */
package com.kh.vbox.utils.customSwipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private float mPrevX;

    /**
     * Touch slop in pixels, already scaled for screen density when the view is built.
     */
    private int mTouchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                // Only horizontal distance from the press point counts: with a slop of 16 and a
                // press at x=100, a move to x=120 gives 20 and the gesture is left to the
                // children, while x=110 gives 10 and the parent may still take it.
                float xDiff = Math.abs(eventX - mPrevX);

                // Horizontal drags beyond the touch slop are left to the children
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
