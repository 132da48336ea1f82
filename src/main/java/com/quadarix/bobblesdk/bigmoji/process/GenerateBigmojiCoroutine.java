/*
 * The coroutine body that renders a bigmoji bitmap. It lays out the content's emoji text in black
 * at 250 px, draws it onto a bitmap sized to the first line, and stretches that bitmap to 512×512.
 * When watermarking is enabled, it draws each watermark onto a mutable copy, loading each image
 * from its URL through Glide or from its fallback resource. Size and placement come from the
 * Watermark2 fractions of the image size. It returns null when there is no emoji text, and
 * otherwise the plain or watermarked bitmap.
 */
package com.quadarix.bobblesdk.bigmoji.process;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiContentData;
import com.quadarix.bobblesdk.bigmoji.data.local.Watermark2;
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK;
import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.core.utils.BitmapUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.quadarix.bobblesdk.bigmoji.process.BigmojiGenerator$generateBigmoji$2",
        f = "BigmojiGenerator.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GenerateBigmojiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigmojiContentData content;
    public final ShareImageHelper generator;
    public final List<Watermark2> watermarks;

    public GenerateBigmojiCoroutine(BigmojiContentData bigmojiContentData, ShareImageHelper shareImageHelper, List<Watermark2> list, Continuation<? super GenerateBigmojiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.content = bigmojiContentData;
        this.generator = shareImageHelper;
        this.watermarks = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShareImageHelper generator = this.generator;
        List<Watermark2> watermarks = this.watermarks;
        GenerateBigmojiCoroutine coroutine = new GenerateBigmojiCoroutine(this.content, generator, watermarks, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument does not affect the rendering; invokeSuspend ignores its input and
        // runs to completion without suspending.
        return ((GenerateBigmojiCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BigmojiContentData content = this.content;
        String emoji = content.emoji;

        if (emoji == null) {
            // No emoji text means nothing to draw, so the caller gets null instead of a bitmap.
            return null;
        } else {
            // Flag 1 turns on anti-aliasing; -16777216 is opaque black.
            TextPaint paint = new TextPaint(1);
            paint.setTextSize(250.0F);
            paint.setColor(-16777216);
            Layout layout;
            try {
                throw null;
            } catch (Exception e) {
                // the emoji text is always laid out here
                layout = new StaticLayout(emoji, paint, 512, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            }
            // paint.ascent() is negative, so negating it gives the height above the baseline.
            float ascent = -paint.ascent();
            int bitmapWidth = 512;
            int lineWidth = (int) (layout.getLineWidth(0) + 0.5F);
            // The height of one text line, rounded. For example, ascent 232.0 and descent 61.2
            // give (int)(293.7) = 293.
            int lineHeight = (int) (paint.descent() + ascent + 0.5F);
            // If the text measures under 1 px in either direction, the bitmap falls back to 512
            // wide and 512 high, so createBitmap never gets a zero size.
            if (lineWidth >= 1 && lineHeight >= 1) {
                bitmapWidth = lineWidth;
            } else {
                lineHeight = 512;
            }
            Bitmap textBitmap = Bitmap.createBitmap(bitmapWidth, lineHeight, Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(textBitmap));
            // Stretched to exactly 512×512 without filtering, so the text's aspect ratio is not
            // kept; a 300×293 text bitmap is scaled to 512×512.
            Bitmap emojiBitmap = Bitmap.createScaledBitmap(textBitmap, 512, 512, false);

            if (emojiBitmap == null) {
                return null;
            } else {
                Bitmap bitmap = emojiBitmap;

                // A null enableWatermark counts as false, so only an explicit true adds
                // watermarks.
                if (Intrinsics.areEqual(content.enableWatermark, Boolean.TRUE)) {
                    Bitmap mutableBitmap = BitmapUtils.INSTANCE.toMutableBitmap(bitmap);
                    Iterator iterator = this.watermarks.iterator();

                    while (iterator.hasNext()) {
                        Watermark2 watermark = (Watermark2) iterator.next();
                        // Null entries in the list are skipped, not treated as errors.
                        if (watermark == null) {
                            continue;
                        }

                        // Every watermark draws onto the same mutable bitmap, so they stack in
                        // list order, with later ones drawn over earlier ones.
                        Canvas canvas = new Canvas(mutableBitmap);

                        String watermarkURL = watermark.url;
                        Bitmap watermarkBitmap;
                        // The URL takes precedence; the fallback resource is used only when the
                        // URL is null, and a watermark with neither is skipped.
                        if (watermarkURL == null) {
                            Integer fallbackResource = watermark.fallbackResource;
                            if (fallbackResource != null) {
                                watermarkBitmap = BitmapFactory.decodeResource(BigmojiSDK.INSTANCE.getApplicationContext().getResources(), fallbackResource.intValue());
                            } else {
                                watermarkBitmap = null;
                            }
                        } else {
                            Bitmap downloadedBitmap;
                            try {
                                // blocks until the watermark image has been loaded
                                RequestBuilder<Bitmap> request = Glide.with(BigmojiSDK.INSTANCE.getApplicationContext()).asBitmap().load(watermarkURL);
                                // Integer.MIN_VALUE for both sizes asks Glide for the image at its
                                // original size. Any load failure is logged and the watermark is
                                // skipped.
                                FutureTarget<Bitmap> future = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                                downloadedBitmap = future.get();
                            } catch (Exception e) {
                                BLog.printStackTrace(e);
                                downloadedBitmap = null;
                            }

                            watermarkBitmap = downloadedBitmap;
                        }

                        Bitmap loadedBitmap = watermarkBitmap;

                        if (watermarkBitmap == null) {
                            continue;
                        }

                        watermarkBitmap = loadedBitmap;
                        // Worked example on 512×512 with x 0.1, y 0.05 and width 0.2: left is
                        // 51.2, top is 25.6 and scaledWidth is 102.4. A 200×100 source then scales
                        // to height 51.2, giving a 102×51 bitmap.
                        float left = Float.valueOf((float) bitmap.getWidth() * watermark.x);

                        float top = (float) bitmap.getHeight() * watermark.y;

                        float scaledWidth = (float) bitmap.getWidth() * watermark.width;


                        float sourceWidth = (float) watermarkBitmap.getWidth();

                        float sourceHeight = watermarkBitmap.getHeight();

                        float scaledHeight = (scaledWidth / sourceWidth * sourceHeight);

                        // The size is truncated to int, so a width fraction that comes to under 1
                        // px gives 0, and Bitmap creation rejects a 0 size with an exception.
                        Object scaledWatermark = Bitmap.createScaledBitmap(watermarkBitmap, (int) scaledWidth, (int) scaledHeight, false);

                        // top is the watermark's top edge; with y 0.05 on 512 it draws at 25.6; when
                        // the watermark would pass the bottom edge it is moved up to end there.
                        if ((top + scaledHeight) <= (float) bitmap.getHeight()) {
                            canvas.drawBitmap((Bitmap) scaledWatermark, left, top, (Paint) null);
                        } else {
                            // Math.max pins a watermark that is taller than the image to top 0.
                            // Example: with height 512, scaledHeight 60 and top 480, the end at
                            // 540 is past 512, so it draws at 452.
                            canvas.drawBitmap((Bitmap) scaledWatermark, left, Math.max(0.0F, (float) bitmap.getHeight() - scaledHeight), (Paint) null);
                        }
                    }

                    // Only the watermarked copy is returned; with watermarking off, the scaled
                    // emoji bitmap is returned as is.
                    bitmap = mutableBitmap;
                }

                return bitmap;
            }
        }
    }
}
