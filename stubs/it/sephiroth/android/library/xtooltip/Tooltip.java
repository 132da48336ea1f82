// Stand-in for the xtooltip library (it.sephiroth.android.library.targettooltip, not served): Tooltip,
// a text bubble in a popup window next to an anchor view, closed by touch as its ClosePolicy says or
// after its show duration.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class Tooltip {
    private final Context context;
    private final Builder builder;
    private PopupWindow popup;

    private Tooltip(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        TextView text = new TextView(context);
        text.setText(builder.text);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        if (builder.styleId != null) {
            TextViewCompat.setTextAppearance(text, builder.styleId);
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.DKGRAY);
        bubble.setCornerRadius(pad);
        text.setBackground(bubble);
        if (text.getCurrentTextColor() == Color.BLACK) {
            text.setTextColor(Color.WHITE);
        }

        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setClippingEnabled(fitToScreen);
        popup.setOutsideTouchable(builder.closePolicy.outside);
        popup.setTouchInterceptor((v, event) -> {
            boolean inside = event.getAction() != MotionEvent.ACTION_OUTSIDE;
            if ((inside && builder.closePolicy.inside) || (!inside && builder.closePolicy.outside)) {
                dismiss();
                return builder.closePolicy.consume;
            }
            return false;
        });

        View anchor = builder.anchor != null ? builder.anchor : parent;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = text.getMeasuredWidth();
        int h = text.getMeasuredHeight();
        int x = at[0] + builder.x + (anchor.getWidth() - w) / 2;
        int y = at[1] + builder.y + (anchor.getHeight() - h) / 2;
        switch (gravity) {
            case TOP:
                y = at[1] + builder.y - h;
                break;
            case BOTTOM:
                y = at[1] + builder.y + anchor.getHeight();
                break;
            case LEFT:
                x = at[0] + builder.x - w;
                break;
            case RIGHT:
                x = at[0] + builder.x + anchor.getWidth();
                break;
            default:
                break;
        }
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y);
        if (builder.showDuration > 0) {
            text.postDelayed(this::dismiss, builder.showDuration);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public static final class Animation {
        public static final Animation DEFAULT = new Animation(8, 400L);
        public static final Animation SLOW = new Animation(4, 600L);

        final int radius;
        final long duration;

        public Animation(int radius, long duration) {
            this.radius = radius;
            this.duration = duration;
        }
    }

    public static final class Builder {
        private final Context context;
        private View anchor;
        private int x;
        private int y;
        private CharSequence text;
        private Integer styleId;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_INSIDE_CONSUME;
        private long showDuration;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * follow is ignored, so the popup stays where it was first shown, unlike xtooltip, which
         * moves the tooltip along with a moving anchor.
         */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            anchor = view;
            x = xoff;
            y = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder styleId(Integer styleId) {
            this.styleId = styleId;
            return this;
        }

        /**
         * Ignored: no arrow is drawn, while xtooltip draws one pointing at the anchor.
         */
        public Builder arrow(boolean arrow) {
            return this;
        }

        /**
         * Ignored: no overlay is drawn on the anchor, unlike xtooltip.
         */
        public Builder overlay(boolean overlay) {
            return this;
        }

        /**
         * Ignored: the tooltip stays still, unlike xtooltip, which floats it with this animation.
         */
        public Builder floatingAnimation(Animation animation) {
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        public Builder showDuration(long millis) {
            showDuration = millis;
            return this;
        }

        public Tooltip create() {
            if (anchor == null) {
                throw new IllegalArgumentException("missing anchor point or anchor view");
            }
            return new Tooltip(context, this);
        }
    }
}
