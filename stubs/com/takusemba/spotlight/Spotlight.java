// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): darkens the activity, cuts a
// hole around each target in turn and shows that target's overlay; next() moves on, finish() ends.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class Spotlight {
    private final ViewGroup container;
    private final SpotlightView view;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final OnSpotlightListener listener;
    private int current = -1;

    private Spotlight(Builder builder) {
        container = (ViewGroup) builder.activity.getWindow().getDecorView();
        view = new SpotlightView(builder.activity, builder.backgroundColor);
        targets = new ArrayList<>(builder.targets);
        duration = builder.duration;
        interpolator = builder.interpolator;
        listener = builder.listener;
    }

    /**
     * The dark layer appears at once, with no fade-in as in the library, before the first target
     * is shown.
     */
    public void start() {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onStarted();
        }
        show(0);
    }

    public void show(int index) {
        if (index < 0 || index >= targets.size()) {
            finish();
            return;
        }
        endCurrent();
        current = index;
        Target target = targets.get(index);
        if (target.overlay != null) {
            view.addView(target.overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.target = target;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            view.value = (float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
        if (target.listener != null) {
            target.listener.onStarted();
        }
    }

    public void next() {
        show(current + 1);
    }

    /**
     * The layer is removed at once; the library fades it out first and removes it when that
     * animation ends.
     */
    public void finish() {
        if (view.getParent() == null) {
            return;
        }
        endCurrent();
        container.removeView(view);
        if (listener != null) {
            listener.onEnded();
        }
    }

    private void endCurrent() {
        if (current < 0 || current >= targets.size()) {
            return;
        }
        Target target = targets.get(current);
        if (target.overlay != null) {
            view.removeView(target.overlay);
        }
        view.target = null;
        current = -1;
        if (target.listener != null) {
            target.listener.onEnded();
        }
    }

    static final class SpotlightView extends FrameLayout {
        private final int backgroundColor;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        Target target;
        float value = 1f;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (target == null || target.anchor == null) {
                return;
            }
            int[] anchor = new int[2];
            int[] self = new int[2];
            target.anchor.getLocationInWindow(anchor);
            getLocationInWindow(self);
            PointF point = new PointF(anchor[0] - self[0] + target.anchor.getWidth() / 2f,
                    anchor[1] - self[1] + target.anchor.getHeight() / 2f);
            if (target.effect != null) {
                target.effect.draw(canvas, point, value, paint);
            }
            target.shape.draw(canvas, point, value, hole);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private final List<Target> targets = new ArrayList<>();
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private int backgroundColor = Color.argb(0x99, 0, 0, 0);
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets.clear();
            this.targets.addAll(targets);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
