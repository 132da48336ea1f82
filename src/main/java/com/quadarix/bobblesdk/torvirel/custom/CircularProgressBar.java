/*
 * Draws a clockwise stroked arc from 12 o'clock whose sweep is progress percent of a full circle.
 * Initial values come from styled attributes and override the field defaults. Progress can be set
 * directly, tweened to a target value, or run to 100 with animateProgress. On that run's end a
 * stored completion callback is handed on to the activity behind it once and then cleared.
 * cancelAnimation ends that run early, which still fires the end handling.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.AttrIds;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;

import callbacks.PreviewProgressCallback;

public class CircularProgressBar extends View {

    public float progress = 0.0f;
    /**
     * Field initialisers run before the constructor body, so these are fallbacks that
     * initAttributes may replace.
     */
    public float strokeWidth = getResources().getDimension(R.dimen.default_stroke_width);
    public int backgroundColor = 0;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int color = -16777216;
    public Paint paint;
    public ObjectAnimator animator;
    public ProgressCompletionCallback listener;

    // Notified once an animated progress run reaches 100.
    public interface ProgressCompletionCallback {
    }

    public CircularProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        // Indices 0, 4, 5 and 6 refer to positions in the AttrIds.sevenAttrIdsB array; each read
        // falls back to the current field value when the attribute is absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.sevenAttrIdsB, 0, 0);
        try {
            this.progress = typedArray.getFloat(4, this.progress);
            this.strokeWidth = typedArray.getDimension(6, this.strokeWidth);
            this.color = typedArray.getInt(5, this.color);
            this.backgroundColor = typedArray.getInt(0, this.backgroundColor);
        } finally {
            // The TypedArray must be recycled even if a read throws, hence the finally.
            typedArray.recycle();
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint is created only after the attributes are read
        // so it picks up the final colour and stroke width.
        Paint strokePaint = new Paint(1);
        this.paint = strokePaint;
        strokePaint.setColor(this.color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc starts at -90 degrees, the top, and sweeps progress * 3.6 degrees: progress 25
        // gives a 90 degree quarter arc. The oval fills the whole view bounds.
        canvas.drawArc(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), -90.0f, (this.progress * 360.0f) / 100.0f, false, this.paint);
    }


    @Override
    public void setBackgroundColor(int i) {
        this.backgroundColor = i;
        invalidate();
        requestLayout();
    }

    public void setColor(int i) {
        this.color = i;
        this.paint.setColor(i);
        invalidate();
        requestLayout();
    }

    public void setProgress(float f) {
        // The negated test also maps NaN to 100; values below 0 are kept as given.
        if (!(f <= 100.0f)) {
            f = 100.0f;
        }
        this.progress = f;
        invalidate();
    }

    public void setProgressWithAnimation(float f) {
        // The animator drives setProgress by property name, so animated values are clamped too. It
        // is not stored in the animator field, so cancelAnimation and animateProgress never touch
        // it.
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, "progress", new float[]{f});
        progressAnimator.setDuration(1500);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    public final void cancelAnimation() {
        if (this.animator != null) {
            // The field is cleared before end(); end() jumps to 100 and fires onAnimationEnd,
            // which still notifies and clears any pending listener.
            Animator animator2 = this.animator;
            this.animator = null;
            animator2.end();
        }
    }

    // Animates the progress up to 100 over the given duration, then notifies the callback once.
    public final void animateProgress(long duration, ProgressCompletionCallback progressCompletionCallback) {
        // The old run is ended before the new callback is stored, so the previous callback, if
        // still set, is notified first.
        if (this.animator != null) {
            this.animator.end();
        }
        this.listener = progressCompletionCallback;
        this.animator = ObjectAnimator.ofFloat(this, "progress", new float[]{100.0F});
        this.animator.setDuration(duration);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (CircularProgressBar.this.listener != null) {
                    ((TorviRelActivity) ((PreviewProgressCallback) CircularProgressBar.this.listener).screen.callback).onProgressComplete();
                    CircularProgressBar.this.listener = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        this.animator.start();
    }

}
