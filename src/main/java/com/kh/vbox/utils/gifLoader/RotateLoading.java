/*
 * start and stop set the flag and the visibility together. While started, each onDraw paints a
 * 270-degree arc at the current angle, advances the angle and asks for another frame, so the spin
 * keeps itself going until stop.
 */
package com.kh.vbox.utils.gifLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kh.vbox.R;

/**
 * A spinning arc, drawn only while started.
 */
public class RotateLoading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean started;
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.appLightThemeColor));
        // The view is hidden from creation, so it shows only after start is called.
        setVisibility(INVISIBLE);
    }

    public boolean isStart() {
        return started;
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After stop no further frame is requested, which ends the animation loop.
        if (!started) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        // The angle advances 10 degrees per frame and wraps at 360, so at 60 frames a second one
        // turn takes 36 frames, or 0.6 seconds.
        angle = (angle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
