/*
 * Draws the user's head onto a sticker canvas. The sticker's custom head details are first scaled
 * to the canvas size. The head bitmap and face points come from the add-on processor or, when it
 * gives none, from the head's file and stored points. The bitmap is scaled so that the chin point
 * maps to the target height. It is then moved so the chin sits on the target position and rotated
 * around that point. When useMutableBitmap is set, the head is first clipped to the face outline.
 * Missing data returns false, and any exception is logged and also returns false.
 */
package com.quadarix.bobblesdk.content.stickerCreator.head_layer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;

import com.quadarix.bobblesdk.content.model.api.CustomHeadDetails;
import com.quadarix.bobblesdk.content.model.api.CustomHeadPosition;
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content.stickerCreator.ContentCreationMetaData;
import com.quadarix.bobblesdk.content_core.head.HeadAddOnProcessor;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.core.utils.BLog;

import kotlin.Pair;

import java.io.File;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class HeadLayer {
    public final HeadAddOnProcessor headAddOnProcessor;
    /**
     * When true, the head file is decoded as a mutable bitmap and clipped to the face outline
     * before it is drawn.
     */
    public boolean useMutableBitmap;
    public final ContentCreationMetaData metaData;
    public final BobbleSticker sticker;

    public HeadLayer(ContentCreationMetaData contentCreationMetaData, BobbleSticker bobbleSticker, HeadAddOnProcessor headAddOnProcessor2) {
        Intrinsics.checkNotNullParameter(contentCreationMetaData, "contentCreationMetaData");
        Intrinsics.checkNotNullParameter(bobbleSticker, "sticker");
        this.metaData = contentCreationMetaData;
        this.sticker = bobbleSticker;
        this.headAddOnProcessor = headAddOnProcessor2;
    }

    /**
     * x is scaled by the width ratio, and y and height by the height ratio; the angle is left as
     * it is. With an original size of 500×500 and a 250×250 canvas, x 200, y 300 and height 100
     * become 100, 150 and 50.
     */
    public static CustomHeadDetails scaleDetails(CustomHeadDetails customHeadDetails, int width, int height) {
        float heightScale = height * 1.0f / customHeadDetails.getOriginalHeight();
        float widthScale = width * 1.0f / customHeadDetails.getOriginalWidth();
        // An unscaled request returns the same instance, so callers must not assume they get a
        // separate copy.
        if (widthScale == 1.0f && heightScale == 1.0f) {
            return customHeadDetails;
        }
        CustomHeadDetails scaledDetails = new CustomHeadDetails(customHeadDetails);
        scaledDetails.setOriginalHeight(customHeadDetails.getOriginalHeight());
        scaledDetails.setOriginalWidth(customHeadDetails.getOriginalWidth());
        CustomHeadPosition customHeadPosition = scaledDetails.getPosition();
        Float scaledValue = width * 1.0f / customHeadDetails.getOriginalWidth() * (float) customHeadDetails.getPosition().getX();
        // intValue truncates, so a scaled 150.9 is stored as 150.
        customHeadPosition.setX(scaledValue.intValue());
        scaledValue = height * 1.0f / customHeadDetails.getOriginalHeight() * (float) customHeadDetails.getPosition().getY();
        customHeadPosition.setY(scaledValue.intValue());
        scaledValue = height * 1.0f / customHeadDetails.getOriginalHeight() * (float) customHeadDetails.getPosition().getHeight();
        customHeadPosition.setHeight(scaledValue.intValue());
        return scaledDetails;
    }

    public boolean drawLayer(Canvas baseCanvas) {
        Intrinsics.checkNotNullParameter(baseCanvas, "baseCanvas");
        try {
            BobbleHead head = this.metaData.head;
            if (head == null) {
                return false;
            }
            CustomHeadDetails customHeadDetails = this.sticker.getCustomHeadDetails(); // customHeadDetails
            if (customHeadDetails == null) {
                return false;
            }
            CustomHeadDetails scaledDetails = scaleDetails(customHeadDetails, baseCanvas.getWidth(), baseCanvas.getHeight());
            Uri headUri = Uri.parse(head.getHeadPath());
            String headUriPath = headUri.getPath();
            // A URI with no path gives an empty file name, which fails the exists check below.
            String headPath = headUriPath == null ? "" : headUriPath;
            File headFile = new File(headPath);
            if (!headFile.exists()) {
                throw new Exception("Head path " + headFile + " doesn't exists");
            }
            BitmapFactory.Options headBitmapOptions = null;
            boolean useMutable = this.useMutableBitmap;
            // Drawing the outline onto the head requires a Canvas on the bitmap, which needs a
            // mutable bitmap. A bitmap supplied by the processor is used as given.
            if (useMutable) {
                headBitmapOptions = new BitmapFactory.Options();
                headBitmapOptions.inMutable = true;
            }

            Map<Long, Point> featureFacePointMap = head.getFeatureFacePointMap();
            if (featureFacePointMap == null) {
                return false;
            } else {
                Bitmap headBitmap;
                HeadAddOnProcessor headAddOnProcessor = this.headAddOnProcessor;
                Pair headBitmapPair;
                if (headAddOnProcessor != null) {
                    headBitmapPair = headAddOnProcessor.getHeadBitmap();
                } else {
                    headBitmapPair = null;
                }
                // The processor's bitmap and point map are each used only when present; otherwise
                // the head file and the head's stored points are used. A null decode result fails
                // later and lands in the catch.
                if (headBitmapPair == null || (headBitmap = (Bitmap) headBitmapPair.getFirst()) == null) {
                    headBitmap = BitmapFactory.decodeFile(headFile.getAbsolutePath(), headBitmapOptions);
                }
                Map<Long, Point> headFeatureFacePointMap;
                if (headBitmapPair != null && (headFeatureFacePointMap = (Map<Long, Point>) headBitmapPair.getSecond()) != null) {
                    featureFacePointMap = headFeatureFacePointMap;
                }

                // The code treats key 11 as the chin, which anchors both scale and placement.
                Point chinPoint = featureFacePointMap.get(11L);
                if (chinPoint == null) {
                    throw new Exception("Facial point for chin missing");
                }

                CustomHeadPosition customHeadPosition = scaledDetails.getPosition();

                // The chin's y must be positive. For chin y 400 and a target height of 200, the
                // scale is 0.5.
                float scale = (float) customHeadPosition.getHeight() / (float) chinPoint.y;
                if (this.useMutableBitmap) {
                    Canvas headCanvas = new Canvas(headBitmap);
                    FaceOutlineLayer faceOutlineLayer = new FaceOutlineLayer(this.sticker, this.metaData);
                    // The outline is drawn in the head bitmap's own coordinates, before scaling.
                    // It reads the points of metaData.head, not any map given by the processor.
                    faceOutlineLayer.drawLayer(headCanvas);
                }

                int scaledHeight = (int) (headBitmap.getHeight() * scale);
                // The width keeps the aspect ratio. Taking the 0.5 scale on a 600×800 head gives a
                // height of 400 and a width of (int)(400 × 0.75) = 300. Scaling uses no filtering.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(headBitmap, (int) (scaledHeight * ((double) headBitmap.getWidth() / headBitmap.getHeight())), scaledHeight, false);
                if (scaledBitmap == null) {
                    throw new Exception("Scaled bitmap is null");
                } else {
                    Point scaledChinPoint = new Point((int) ((float) chinPoint.x * scale), (int) ((float) chinPoint.y * scale));
                    // The translation places the scaled chin exactly at the target position. With
                    // scaled chin (150, 200) and target (120, 500), it moves by (−30, 300).
                    int translateX = customHeadPosition.getX() - scaledChinPoint.x;
                    int translateY = customHeadPosition.getY() - scaledChinPoint.y;
                    Matrix headModelMatrix = new Matrix();
                    headModelMatrix.postTranslate((float) translateX, (float) translateY);
                    // The rotation runs around the chin after it is moved, so the chin stays
                    // fixed. An angle of 90 gives no rotation, and an angle of 60 turns the head
                    // 30 degrees clockwise on screen.
                    headModelMatrix.postRotate((float) 90 - (float) customHeadPosition.getAngle(), (float) customHeadPosition.getX(), (float) customHeadPosition.getY());

                    // Filtering here smooths the rotated draw, since the earlier scaling step did
                    // not filter.
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

                    baseCanvas.drawBitmap(scaledBitmap, headModelMatrix, paint);
                    return true;
                }
            }
        } catch (Exception e) {
            BLog.printStackTrace(e);
            return false;
        }
    }
}
