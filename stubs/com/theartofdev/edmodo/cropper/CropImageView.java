// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served):
// CropImageView, an image with a crop window that can be dragged (inside) and resized (at its corners);
// the crop cuts the window's part out of the bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private final WindowView window;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Uri imageUri;
    private boolean fixedAspectRatio;
    private OnCropImageCompleteListener completeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        window = new WindowView(context);
        addView(window, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Decodes the whole image on a plain thread and shows nothing on failure; the library samples
     * large images down and reports errors to its OnSetImageUriCompleteListener, which this stub
     * lacks.
     */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                loaded = null;
            }
            Bitmap result = loaded;
            main.post(() -> setImageBitmap(result));
        }).start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        post(this::resetWindow);
    }

    public void setScaleType(ScaleType scaleType) {
        switch (scaleType) {
            case CENTER_CROP:
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case CENTER:
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case CENTER_INSIDE:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
        post(this::resetWindow);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        post(this::resetWindow);
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        completeListener = listener;
    }

    /** The part of the bitmap under the crop window (null without an image). */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF area = new RectF(window.rect);
        Matrix toBitmap = new Matrix();
        imageView.getImageMatrix().invert(toBitmap);
        area.offset(-imageView.getLeft(), -imageView.getTop());
        toBitmap.mapRect(area);
        int left = clamp(Math.round(area.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(area.top), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round(area.right), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round(area.bottom), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /**
     * The crop runs on the calling thread and only the listener call is posted; the library crops
     * on a background task.
     */
    public void getCroppedImageAsync() {
        Bitmap cropped = null;
        Exception error = null;
        try {
            cropped = getCroppedImage();
            if (cropped == null) {
                error = new IllegalStateException("No image to crop");
            }
        } catch (RuntimeException e) {
            error = e;
        }
        // Puts the source Uri in the result's uri; in the library this uri is null unless the crop
        // is saved, and the source comes from getOriginalUri.
        CropResult result = new CropResult(cropped, imageUri, error);
        main.post(() -> {
            if (completeListener != null) {
                completeListener.onCropImageComplete(this, result);
            }
        });
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The window starts as the largest centred area of the shown image (square when the ratio is fixed). */
    private void resetWindow() {
        RectF shown = shownImage();
        if (fixedAspectRatio) {
            float side = Math.min(shown.width(), shown.height());
            shown.set(shown.centerX() - side / 2, shown.centerY() - side / 2,
                    shown.centerX() + side / 2, shown.centerY() + side / 2);
        }
        window.rect.set(shown);
        window.invalidate();
    }

    private RectF shownImage() {
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        if (bitmap == null) {
            return view;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageView.getImageMatrix().mapRect(image);
        image.offset(imageView.getLeft(), imageView.getTop());
        if (!image.intersect(view)) {
            return view;
        }
        return image;
    }

    public enum ScaleType {
        FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;

        public CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private final class WindowView extends View {
        final RectF rect = new RectF();
        private final Paint shade = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float grab = 24 * getResources().getDisplayMetrics().density;
        private float lastX;
        private float lastY;
        private int corner = -1;

        WindowView(Context context) {
            super(context);
            shade.setColor(Color.argb(0x88, 0, 0, 0));
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            border.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), rect.top, shade);
            canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, rect.top, rect.left, rect.bottom, shade);
            canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, shade);
            canvas.drawRect(rect, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    corner = cornerAt(x, y);
                    lastX = x;
                    lastY = y;
                    return corner >= 0 || rect.contains(x, y);
                case MotionEvent.ACTION_MOVE:
                    drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                default:
                    corner = -1;
                    return true;
            }
        }

        /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
        private int cornerAt(float x, float y) {
            float[][] corners = {{rect.left, rect.top}, {rect.right, rect.top}, {rect.right, rect.bottom}, {rect.left, rect.bottom}};
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - corners[i][0]) < grab && Math.abs(y - corners[i][1]) < grab) {
                    return i;
                }
            }
            return -1;
        }

        private void drag(float dx, float dy) {
            RectF bounds = shownImage();
            if (corner < 0) {
                dx = Math.max(bounds.left - rect.left, Math.min(bounds.right - rect.right, dx));
                dy = Math.max(bounds.top - rect.top, Math.min(bounds.bottom - rect.bottom, dy));
                rect.offset(dx, dy);
                return;
            }
            if (fixedAspectRatio) {
                float d = (corner == 0 || corner == 2) ? (dx + dy) / 2 : (dx - dy) / 2;
                dx = d;
                dy = (corner == 0 || corner == 2) ? d : -d;
            }
            float min = 2 * grab;
            RectF next = new RectF(rect);
            if (corner == 0 || corner == 3) next.left = Math.min(next.left + dx, next.right - min);
            if (corner == 1 || corner == 2) next.right = Math.max(next.right + dx, next.left + min);
            if (corner == 0 || corner == 1) next.top = Math.min(next.top + dy, next.bottom - min);
            if (corner == 2 || corner == 3) next.bottom = Math.max(next.bottom + dy, next.top + min);
            if (bounds.contains(next)) {
                rect.set(next);
            }
        }
    }
}
