/*
 * The setters store max and progress and request a redraw. onDraw paints a full grey ring, then a
 * coloured arc from the top whose sweep is progress's share of 360 degrees. Progress above max
 * sweeps a full turn or more, which draws a full ring.
 */
package com.kh.vbox.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kh.vbox.R;

/**
 * A ring that fills clockwise as progress goes from 0 to max.
 */
public class ProgressBarView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels. Track and arc share this width, so the arc exactly covers the
        // ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(ContextCompat.getColor(context, R.color.light_grey));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(ContextCompat.getColor(context, R.color.appLightThemeColor));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the stroke on every side keeps the
        // ring inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // -90 starts the arc at twelve o'clock, and a max of 0 draws no arc instead of dividing by
        // zero. For example, progress 25 of 100 sweeps 90 degrees, to three o'clock. 360f makes
        // the division floating point, so it does not truncate.
        canvas.drawArc(bounds, -90, max == 0 ? 0 : 360f * progress / max, false, arc);
    }
}
