// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): the shape of the hole around a target.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
