/*
 * Builds a stroke from a stroke model by turning its one-based cap and join codes into Android
 * Paint values and passing the remaining settings to the base stroke content. The color animation
 * is registered on the layer with this object as its listener. On each draw, the animation's
 * current value is written into the paint, along with a color filter when one is set, before the
 * base class draws. Value callbacks for the color property go to the color animation. A
 * color-filter callback replaces the filter animation on the layer.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokeContent extends BaseStrokeContent {
    public final animations.ColorAnimation colorAnimation;
    public animations.CallbackAnimation colorFilterAnimation;
    public final boolean hidden;
    public final layers.Layer layer;
    public final String name;

    public StrokeContent(core.AnimatedDrawable drawable, layers.Layer layer, shapes.StrokeModel stroke) {
        super(drawable, layer, toCap(stroke.capType), toJoin(stroke.joinType), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        animations.BaseAnimation<Integer, Integer> color = stroke.color.createAnimation();
        this.colorAnimation = (animations.ColorAnimation) color;
        color.addListener(this);
        layer.addAnimation(color);
    }

    /**
     * Maps 1 to BUTT, 2 to ROUND and any other nonzero code to SQUARE. Zero ends in a
     * NullPointerException, because that is what throw null raises.
     */
    private static Paint.Cap toCap(int i) {
        // Type values are one-based; zero is not a valid type.
        if (i == 0) {
            throw null;
        }
        int ordinal = i - 1;
        if (ordinal != 0) {
            return ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }

    /**
     * Maps 1 to MITER, 2 to ROUND and 3 to BEVEL. Any other nonzero code returns null, which the
     * constructor passes on to the base class. Zero raises a NullPointerException.
     */
    private static Paint.Join toJoin(int i) {
        // Type values are one-based; zero is not a valid type.
        if (i == 0) {
            throw null;
        }
        int ordinal = i - 1;
        if (ordinal == 0) {
            return Paint.Join.MITER;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                return null;
            }
            return Paint.Join.BEVEL;
        }
        return Paint.Join.ROUND;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        animations.ColorAnimation colorAnimation = this.colorAnimation;
        // The color is evaluated again from the current keyframe and interpolated progress on
        // every draw, so the paint follows the animation frame by frame.
        int l = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(l);
        animations.CallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(values.ValueCallback callback, Object property) {
        // The base class gets the callback first for the properties it handles. This method then
        // checks only for the color and color filter keys.
        super.addValueCallback(callback, property);
        Integer num = core.Properties.COLOR;
        animations.BaseAnimation colorAnimation = this.colorAnimation;
        // Properties are compared by reference with ==, so a callback takes effect only when the
        // exact shared constant instance is passed.
        if (property == num) {
            colorAnimation.setValueCallback(callback);
        } else if (property == core.Properties.COLOR_FILTER) {
            animations.CallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
            layers.Layer layer = this.layer;
            // The old filter animation is detached from the layer before it is replaced, so the
            // layer no longer advances it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            // A null callback clears the filter animation, and draw then stops calling
            // setColorFilter.
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            animations.CallbackAnimation newFilterAnimation = new animations.CallbackAnimation(callback, null);
            this.colorFilterAnimation = newFilterAnimation;
            newFilterAnimation.addListener(this);
            layer.addAnimation(newFilterAnimation);
        }
    }
}
