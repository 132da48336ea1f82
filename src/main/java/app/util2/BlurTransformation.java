/*
 * Coil transformation that blurs cheaply: it draws the input into a copy shrunk by sampleScale and
 * runs the RenderScript intrinsic blur on that copy with radius 10. The returned bitmap is the
 * small blurred copy, not one of the input's size. The cache key combines class name, radius and
 * scale, so entries made with other settings are not reused.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import coil.size.Size;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;

public final class BlurTransformation implements Transformation {
    public final String cacheKey;
    public final Context context;
    public final float radius;
    public final float sampleScale = 2.5f;

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        float sampling = this.sampleScale;
        // Flags 3 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, so the downscaling draw is filtered.
        Paint paint = new Paint(3);
        // getConfig can return null; the copy then falls back to ARGB_8888, which matches the
        // four-byte U8_4 element used by the blur script.
        Bitmap.Config config = input.getConfig();
        // Blur a downscaled copy of the bitmap
        Bitmap scaled
				= Bitmap.createBitmap((int) (((float) input.getWidth()) / sampling), (int) (((float) input.getHeight()) / sampling), config == null ? Bitmap.Config.ARGB_8888 : config);
        // With the canvas scaled by 1/2.5, drawing the input at the origin fills the smaller
        // bitmap exactly; a 1000 x 500 input becomes 400 x 200.
        Canvas canvas = new Canvas(scaled);
        float scale = 1 / sampling;
        canvas.scale(scale, scale);
        canvas.drawBitmap(input, 0.0f, 0.0f, paint);
        RenderScript rs = null;
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(this.context);
            // Usage flag 1 is Allocation.USAGE_SCRIPT.
            inputAllocation = Allocation.createFromBitmap(rs, scaled, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(this.radius);
            blur.setInput(inputAllocation);
            blur.forEach(outputAllocation);
            // The blurred pixels overwrite the downscaled bitmap, which is returned after the
            // finally block frees every RenderScript object.
            outputAllocation.copyTo(scaled);
            return scaled;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }
    public BlurTransformation(Context context) {
        float defaultRadius = 10.0f;
        this.context = context;
 		this.radius = defaultRadius;

        // The blur script accepts radii only up to 25, hence the range check; with the fixed
        // radius of 10 it always passes.
        if (!(0.0d <= defaultRadius && defaultRadius <= 25.0d)) {
            throw new IllegalArgumentException("radius must be in [0, 25].".toString());
        }
        // The sampleScale field initializer has already run, so the key reads
        // app.util2.BlurTransformation-10.0-2.5.
        this.cacheKey = BlurTransformation.class.getName() + '-' + this.radius + '-' + this.sampleScale;
    }
}
