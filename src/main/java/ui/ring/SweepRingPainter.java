/*
 * Holds the paints and color state for drawing a ring. The constructor derives three alpha
 * variants of a base color and prepares a fill-style paint that a second paint copies.
 */
package ui.ring;

import android.graphics.Paint;
import android.graphics.Path;

public final class SweepRingPainter {
    public static final int[] sweepColors = new int[3];
    public static final float[] sweepPositions = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] ringColors = new int[4];
    public static final float[] ringPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Path arcPath = new Path();

    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint cornerPaint;
    public final Paint fillPaint;

    public int fillColor;
    public int strokeColor;
    public int tintColor;

    public SweepRingPainter() {
        this.shadowPaint = new Paint();
        this.fillPaint = new Paint();
        // fillPaint must exist before this call, because applyBaseColor sets its color.
        this.applyBaseColor(-16777216);
        this.shadowPaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // Copied after setStyle, so cornerPaint starts with the same fill style and flags.
        this.cornerPaint = new Paint(this.blurPaint);
    }

    public final void applyBaseColor(int color) {
        // Keeps the color's RGB and replaces its alpha with 68, 20 and 0 out of 255, so tintColor
        // is fully transparent; only fillColor reaches a paint.
        this.fillColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        this.strokeColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        this.tintColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.fillColor);
    }
}
