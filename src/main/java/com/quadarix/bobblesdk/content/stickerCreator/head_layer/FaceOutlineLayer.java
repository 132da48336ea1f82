/*
 * Clips a canvas to the outline of the face by tracing a closed path through the head's feature
 * points in a fixed order. It fills that path into a mask bitmap the size of the canvas. It then
 * draws the mask with DST_IN, so canvas pixels outside the outline become transparent. It returns
 * true after clipping and false when the head or its point map is absent or any step throws. The
 * points come from metaData.head itself, and their coordinates must be in the space of the canvas
 * being clipped.
 */
package com.quadarix.bobblesdk.content.stickerCreator.head_layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content.stickerCreator.ContentCreationMetaData;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.core.utils.BLog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FaceOutlineLayer extends HeadLayer
{
    /**
     * Keys into the head's feature point map, 28 in all, in tracing order. The last key repeats
     * the first, so the traced path returns to its start.
     */
    public static final Long[] FACE_OUTLINE_INDICES = {14L, 20L, 17L, 21L, 15L, 71L, 70L, 69L, 52L, 53L, 6L, 8L, 10L, 11L, 9L, 7L, 5L, 51L, 50L, 68L, 67L, 66L, 12L, 18L, 16L, 19L, 13L, 14L};

    public FaceOutlineLayer(BobbleSticker bobbleSticker, ContentCreationMetaData contentCreationMetaData)
    {
        // No add-on processor is passed, so this layer has none.
        super(contentCreationMetaData, bobbleSticker, null);
        Intrinsics.checkNotNullParameter(contentCreationMetaData, "contentCreationMetaData");
        Intrinsics.checkNotNullParameter(bobbleSticker, "sticker");
    }

    @Override
    public final boolean drawLayer(Canvas canvas)
    {
        try {
            BobbleHead head = this.metaData.head;
            if (head != null) {
                Map featureFacePointMap = head.getFeatureFacePointMap();
                // A null map falls through to return false without touching the canvas.
                if (featureFacePointMap == null) {
                }
                else {

                    Path path = new Path();
                    // Path starts at the first outline point. Every listed
                    // key must be present or drawing fails.
                    Object startPoint = featureFacePointMap.get(FACE_OUTLINE_INDICES[0]);
                    // A missing key makes checkNotNull throw a NullPointerException. The catch
                    // below logs it and returns false.
                    Intrinsics.checkNotNull(startPoint);
                    int i = 0;
                    float startX = ((Point) startPoint).x;
                    Object startPointForY = featureFacePointMap.get(FACE_OUTLINE_INDICES[0]);
                    Intrinsics.checkNotNull(startPointForY);
                    path.moveTo(startX, ((Point) startPointForY).y);
                    // Curves through consecutive outline points until the last pair is reached
                    while (true) {
                        Long[] indices = FACE_OUTLINE_INDICES;

                        // The control point is the current pen position, so each quadTo traces the
                        // straight line to the next point. The outline is thus a polygon through
                        // the listed points.
                        Object controlPoint = featureFacePointMap.get(indices[i]);
                        Intrinsics.checkNotNull(controlPoint);
                        float controlX = ((Point) controlPoint).x;
                        Object controlPointForY = featureFacePointMap.get(indices[i]);
                        Intrinsics.checkNotNull(controlPointForY);
                        float controlY = ((Point) controlPointForY).y;
                        Object endPoint = featureFacePointMap.get(indices[i + 1]);
                        Intrinsics.checkNotNull(endPoint);
                        float endX = ((Point) endPoint).x;
                        Object endPointForY = featureFacePointMap.get(indices[i + 1]);
                        Intrinsics.checkNotNull(endPointForY);
                        path.quadTo(controlX, controlY, endX, ((Point) endPointForY).y);
                        // i runs from 0 to 26, so 27 segments are added and the last one ends on
                        // the first key again.
                        if (i == indices.length - 2)
                        {
                            break;
                        }
                        i++;
                    }
                    path.close();

                    // A zero canvas width or height makes createBitmap throw. The catch then
                    // returns false with the canvas unchanged.
                    Bitmap maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // The default paint style fills the path, so the mask is opaque inside the
                    // outline and transparent outside.
                    paint.setColor(Color.BLACK);

                    Canvas maskCanvas = new Canvas(maskBitmap);
                    maskCanvas.drawPath(path, paint);
                    // DST_IN keeps each canvas pixel scaled by the mask's alpha. Anti-aliasing
                    // leaves a soft edge on the outline.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                    canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
                    // The mask is released once it has been drawn. The path is kept only in the
                    // canvas pixels.
                    maskBitmap.recycle();

                    return true;
                }
            }
        }
        catch (Exception e) {
            BLog.printStackTrace(e);
        }
        return false;
    }
}
