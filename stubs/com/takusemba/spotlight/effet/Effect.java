// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): an effect drawn around a target.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Effect {
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
