// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): a ring of the given colour that
// grows from offset to radius around the target as the step comes in.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class RippleEffect implements Effect {
    private final float offset;
    private final float radius;
    private final int color;

    public RippleEffect(float offset, float radius, int color) {
        this.offset = offset;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        paint.setColor(color);
        canvas.drawCircle(point.x, point.y, offset + (radius - offset) * value, paint);
    }
}
