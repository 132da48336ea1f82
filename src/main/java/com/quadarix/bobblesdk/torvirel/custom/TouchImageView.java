/*
 * Shows an image through a matrix so the user can drag to pan, pinch to zoom between 0.3 and
 * maxZoom, and tap to click. On measure, an unzoomed drawable is fitted and centred in the view. A
 * circle of cutOffRadius is centred 250 px above the view's middle. setFace scales and moves the
 * image so a given face rectangle fills that circle, and getCroppedBitmap cuts the square around
 * the circle out of the rendered view. All transforms accumulate in one shared Matrix that is
 * reapplied after each change.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.R;

public class TouchImageView extends AppCompatImageView {

    public Matrix matrix;
    /**
     * 0 idle, 1 one-finger drag, 2 pinch in progress.
     */
    public int touchMode = 0;
    public final PointF lastTouch = new PointF();
    public final PointF startTouch = new PointF();
    public int viewWidth;
    public int viewHeight;
    public float maxZoom = 3.0f;
    public float currentZoom = 1.0f;
    public float fitScale = 1.0f;
    public ScaleGestureDetector scaleDetector;
    public PointF center;
    public int cutOffRadius;
    public Paint viewportPaint;
    public Paint circlePaint;
    /**
     * Size of the fitted image in view pixels at fitScale, recorded by onMeasure and used by
     * ScaleListener to choose the zoom pivot.
     */
    public float contentWidth;
    public float contentHeight;
    public int lastSize;

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            TouchImageView.this.touchMode = 2;
            return true;
        }

        @Override
        public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            float previousZoom = TouchImageView.this.currentZoom;
            // The zoom is clamped to the range 0.3..maxZoom, and the step factor is recomputed so
            // the matrix lands exactly on the limit. Example: at 2.8 with factor 1.2, the zoom
            // would be 3.36; it is capped to 3 and the factor becomes 3/2.8, about 1.071.
            TouchImageView.this.currentZoom = previousZoom * scaleFactor;
            if (TouchImageView.this.currentZoom > TouchImageView.this.maxZoom) {
                TouchImageView.this.currentZoom = TouchImageView.this.maxZoom;
                scaleFactor = TouchImageView.this.maxZoom / previousZoom;
            } else if (TouchImageView.this.currentZoom < 0.3f) {
                TouchImageView.this.currentZoom = 0.3f;
                scaleFactor = 0.3f / previousZoom;
            }
            // While the zoomed image is no larger than the view in either dimension it scales
            // about the view centre, otherwise about the pinch focus.
            if (TouchImageView.this.contentWidth * TouchImageView.this.currentZoom <= ((float) TouchImageView.this.viewWidth) || TouchImageView.this.contentHeight * TouchImageView.this.currentZoom <= ((float) TouchImageView.this.viewHeight)) {
                TouchImageView.this.matrix.postScale(scaleFactor, scaleFactor, (float) (TouchImageView.this.viewWidth / 2), (float) (TouchImageView.this.viewHeight / 2));
            } else {
                TouchImageView.this.matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
            return true;
        }
    }

    public TouchImageView(Context context) {
        super(context);
        initView(context);
    }

    public TouchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public TouchImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    private void setViewportOverlayColor(int i) {
        this.viewportPaint.setColor(i);
    }

    private void setCircularColor(int i) {
        this.circlePaint.setColor(i);
        // CLEAR makes anything drawn with this paint erase pixels instead of painting them.
        this.circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final void initView(Context context) {
        super.setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        this.viewportPaint = new Paint();
        this.circlePaint = new Paint();
        this.center = new PointF();
        this.matrix = new Matrix();
        this.currentZoom = 1.0F;
        this.cutOffRadius = (int) getResources().getDimension(R.dimen.cut_off_radius);
        // The radius is capped at 35% of screen width: on a 1080 px wide screen, at most 378.
        this.cutOffRadius = Math.min((int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.35f), this.cutOffRadius);

        setViewportOverlayColor(-939524096);
        setCircularColor(0);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);

        Resources resources = context.getResources();
        int i = Build.VERSION.SDK_INT;
        paint.setColor(i >= 23 ? androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.white, null) : resources.getColor(R.color.white));
        setImageMatrix(this.matrix);
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return TouchImageView.this.onTouch(view, motionEvent);
            }
        });
    }

    private boolean onTouch(View view, MotionEvent motionEvent) {
        // The scale detector sees every event first, so a pinch updates the matrix and sets
        // touchMode to 2 before the switch runs.
        this.scaleDetector.onTouchEvent(motionEvent);
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        // 0 = down, 1 = up, 2 = move, 6 = pointer up
        switch (motionEvent.getAction()) {
            case 0:
                this.lastTouch.set(pointF);
                this.startTouch.set(this.lastTouch);
                this.touchMode = 1;
                break;
            // Moving less than 3 px on both axes counts as a tap. Otherwise control falls into the
            // move case, where touchMode 0 leaves the matrix unchanged.
            case 1:
                this.touchMode = 0;
                int abs = (int) Math.abs(pointF.x - this.startTouch.x);
                int abs2 = (int) Math.abs(pointF.y - this.startTouch.y);
                if (abs < 3 && abs2 < 3) {
                    performClick();
                    break;
                }
            case 2:
                // Panning happens only in drag mode; once a pinch sets mode 2, drags stop panning
                // until a new down event resets it to 1.
                if (this.touchMode == 1) {
                    this.matrix.postTranslate(pointF.x - this.lastTouch.x, pointF.y - this.lastTouch.y);
                    this.lastTouch.set(pointF.x, pointF.y);
                    break;
                }
                break;
            case 6:
                this.touchMode = 0;
                break;
        }
        // The matrix is reapplied after every event, including taps and scale gestures.
        setImageMatrix(this.matrix);
        invalidate();
        return true;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.viewWidth = MeasureSpec.getSize(i);
        this.viewHeight = MeasureSpec.getSize(i2);
        this.center.x = ((float) this.viewWidth) / 2.0f;
        // The circle centre sits 250 px above the view's middle, matching the crop in
        // getCroppedBitmap.
        this.center.y = (((float) this.viewHeight) / 2.0f) - 250.0f;
        // lastSize records only the height, so a view whose width differs from its height passes
        // this check on every measure; zero-sized passes are skipped.
        if ((this.lastSize != this.viewWidth || this.lastSize != this.viewHeight) && this.viewWidth != 0 && this.viewHeight != 0) {
            this.lastSize = this.viewHeight;
            Drawable drawable = getDrawable();
            // Refitting only while unzoomed keeps a measure pass from undoing the user's zoom.
            if (this.currentZoom == 1.0f && drawable != null && drawable.getIntrinsicWidth() != 0 && drawable.getIntrinsicHeight() != 0) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                float f = (float) intrinsicWidth;
                float f2 = (float) intrinsicHeight;
                // Example: a 2000x1000 image in a 1080x1920 view gives min(0.54, 1.92) = 0.54, so
                // it is drawn 1080x540, offset by (0, 690), with contentWidth 1080 and
                // contentHeight 540.
                this.fitScale = Math.min(((float) this.viewWidth) / f, ((float) this.viewHeight) / f2);
                this.matrix.setScale(this.fitScale, this.fitScale);
                float f3 = (((float) this.viewWidth) - (f * this.fitScale)) / 2.0f;
                float f4 = (((float) this.viewHeight) - (f2 * this.fitScale)) / 2.0f;
                this.matrix.postTranslate(f3, f4);
                this.contentWidth = ((float) this.viewWidth) - (f3 * 2.0f);
                this.contentHeight = ((float) this.viewHeight) - (2.0f * f4);
                setImageMatrix(this.matrix);
            }
        }
    }

    public void setMaxZoom(float f) {
        this.maxZoom = f;
    }

    public void setFace(RectF rectF) {
        RectF rectF2 = new RectF();
        // Maps the face into view coordinates and scales so its larger side equals the circle
        // diameter. With a 300 px radius and a 200x150 mapped face, the factor is 600/200 = 3.
        this.matrix.mapRect(rectF2, rectF);
        float max = ((float) (this.cutOffRadius * 2)) / Math.max(rectF2.width(), rectF2.height());
        this.matrix.postScale(max, max);
        // The caller's rectangle is overwritten in place with its view coordinates under the new
        // scale; its centre is then moved onto the circle centre.
        this.matrix.mapRect(rectF);
        this.matrix.postTranslate(this.center.x - rectF.centerX(), this.center.y - rectF.centerY());
        setImageMatrix(this.matrix);
    }

    public void setMaxEyeDistance(float distance){

    }

    // Crops the area around the cut-off circle (centred 250px above the view centre) from the drawing cache.
    public final Bitmap getCroppedBitmap() {
        // The drawing cache is turned on here and left on, so later calls reuse it.
        invalidate();
        setDrawingCacheEnabled(true);
        Bitmap drawingCache = getDrawingCache();
        int i = this.viewWidth / 2 - this.cutOffRadius;
        if (i <  0) {
            i = 0;
        }
        int centerY = this.viewHeight / 2 - 250;
        int i2 = centerY - this.cutOffRadius;
        if (i2 < 0) {
            i2 = 0;
        }
        // The crop is symmetric around the horizontal centre and spans from the clamped top down
        // to the circle's bottom. Example: a 1080x1920 view with radius 378 gives x 162, width
        // 756, centre y 710, top 332 and height 756.
        return Bitmap.createBitmap(drawingCache, i, i2, this.viewWidth - i - i, centerY + this.cutOffRadius - i2);
    }
}
