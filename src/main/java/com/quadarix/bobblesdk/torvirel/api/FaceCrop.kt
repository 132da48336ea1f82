/*
 * Crops a photo to one face found by android.media.FaceDetector. computeFaceRect turns a detected
 * face (eye distance and mid point) into a head-sized box in the bitmap's pixels. cropFaceBitmap
 * builds such a box for every face, picks the single face to keep and copies its box out of the
 * bitmap. Both are static companion functions with no shared state, and the faces must come from
 * the same scaledBitmap that cropFaceBitmap receives, because the boxes are measured in its
 * pixels.
 */
package com.quadarix.bobblesdk.torvirel.api

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.FaceDetector
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException
import kotlin.math.abs

/**
 * The head SDK's face crop: the box around a face that android.media.FaceDetector found, and the
 * image cropped to it (ServerHeadCreator crops the user's photo with it before the upload).
 */
class FaceCrop {

    companion object {
        @JvmStatic
        @Throws(FaceNotDetectedException::class, MultipleFacesException::class)
        fun cropFaceBitmap(scaledBitmap: Bitmap, faces: Array<FaceDetector.Face>): Bitmap {
            // No faces at all is the only case that raises FaceNotDetectedException; every
            // rejection below raises MultipleFacesException instead.
            if (faces.isEmpty()) {
                throw FaceNotDetectedException(false)
            } else {
                val validFaces = ArrayList<FaceDetector.Face>()
                var closestFace: FaceDetector.Face? = null
                val imgRect = RectF(0.0f, 0.0f, scaledBitmap.width.toFloat(), scaledBitmap.height.toFloat())
                val faceArray = faces
                val faceCount = faces.size
                for(index in 0 until faceCount) {
                    val f = faceArray[index]
                    val faceRect = computeFaceRect(scaledBitmap, f, true, 1.0f)
                    val imgArea = (imgRect.right - imgRect.left) * (imgRect.bottom - imgRect.top)
                    val faceArea = (faceRect.right - faceRect.left) * (faceRect.bottom - faceRect.top)
                    // Share of the image the box covers, truncated to a whole percent; e.g. a 168
                    // x 212 box in a 400 x 600 image is 35616 / 240000, so 14, just short of the
                    // 15 needed to count as a valid face.
                    val facePercentage = (faceArea * 100.0f / imgArea).toInt()
                    if (facePercentage >= 15) {
                        validFaces.add(f)
                    }
                    // A face over 45 percent whose box centre lies within 20 percent of the
                    // image's width and height from the image centre is a close face; it also
                    // passes 15, so it is in validFaces too. When several qualify, the last one in
                    // the array wins.
                    if (facePercentage > 45) {
                        val closePercentage = 0.2f
                        val horizontalPerc = (imgRect.right - imgRect.left) * closePercentage
                        val verticalPerc = (imgRect.bottom - imgRect.top) * closePercentage
                        val xOffset = abs(imgRect.centerX() - faceRect.centerX())
                        val yOffset = abs(imgRect.centerY() - faceRect.centerY())
                        if (xOffset <= horizontalPerc && yOffset <= verticalPerc) {
                            closestFace = f
                        }
                    }
                }
                // Exactly one valid face is cropped even when it is off centre. Two or more valid
                // faces are accepted only when one of them is a close face; no valid face, like
                // several without a close one, ends in MultipleFacesException.
                return if (validFaces.size == 1) {
                    val rect = computeFaceRect(scaledBitmap, validFaces[0], true, 1.0f)
                    // Corners and size are truncated to whole pixels; createBitmap throws
                    // IllegalArgumentException when the box is less than one pixel wide or high.
                    Bitmap.createBitmap(scaledBitmap, rect.left.toInt(), rect.top.toInt(), (rect.right - rect.left).toInt(), (rect.bottom - rect.top).toInt())
                } else if (validFaces.size <= 0 || closestFace == null) {
                    throw MultipleFacesException()
                } else {
                    val rect = computeFaceRect(scaledBitmap, closestFace, true, 1.0f)
                    Bitmap.createBitmap(scaledBitmap, rect.left.toInt(), rect.top.toInt(), (rect.right - rect.left).toInt(), (rect.bottom - rect.top).toInt())
                }
            }
        }

        /**
         * Builds the box from the eye distance (craftSize) and the mid point between the eyes,
         * using multiples of craftSize on each side. It then optionally extends the box near the
         * top or bottom edge and clamps it into the bitmap. shrinkFactor divides the eye distance
         * and mid point; cropFaceBitmap passes 1, which leaves them unchanged.
         */
        @JvmStatic
        fun computeFaceRect(bitmap: Bitmap, face: FaceDetector.Face, checkForSaveZone: Boolean, shrinkFactor: Float): RectF {
            val rect = RectF()
            val height = bitmap.height
            val width = bitmap.width
            /* ktlint-disable */
            var dstHeight: Double
            var dstWidth: Double
            // For any bitmap these branches end with dstWidth and dstHeight equal to its width and
            // height; e.g. 400 x 600 takes the height > width path, where newHeight is 600 / 600 *
            // 400 = 400, not over 400, so dstWidth stays 400.
            if (Double.POSITIVE_INFINITY == Double.POSITIVE_INFINITY && Double.POSITIVE_INFINITY == Double.POSITIVE_INFINITY) {
                dstHeight = height.toDouble()
                dstWidth = width.toDouble()
                if (height > width) {
                    val newHeight = dstHeight / dstHeight * dstWidth
                    if (newHeight > dstWidth) {
                        dstHeight *= dstWidth / dstWidth
                    } else {
                        dstWidth = newHeight
                    }
                } else {
                    val newWidth = dstWidth / dstWidth * dstHeight
                    if (newWidth > dstHeight) {
                        dstWidth *= dstHeight / newWidth
                    } else {
                        dstHeight = newWidth
                    }
                }
            } else if (Double.POSITIVE_INFINITY <= Double.POSITIVE_INFINITY) {
                dstWidth = width.toDouble()
                dstHeight = height.toDouble() * dstWidth / dstWidth
            } else {
                dstHeight = height.toDouble()
                dstWidth = width.toDouble() * dstHeight / dstHeight
            }
            /* ktlint-enable */

            val dstRect: Rect
            // With dst sized as the bitmap, this branch is taken and dy is 0, so dstRect covers
            // the whole bitmap and adds no offset to the box below.
            if (dstWidth == width.toDouble()) {
                val dy = Math.round((height.toDouble() - dstHeight) / 2).toInt()
                dstRect = Rect(0, dy, Math.ceil(dstWidth).toInt(), Math.ceil(dstHeight).toInt() + dy)
            } else if (dstHeight == height.toDouble()) {
                val dx = Math.round((width.toDouble() - dstWidth) / 2).toInt()
                dstRect = Rect(dx, 0, Math.ceil(dstWidth).toInt() + dx, Math.ceil(dstHeight).toInt())
            } else {
                val dx = Math.round((width.toDouble() - dstWidth) / 2).toInt()
                val dy = Math.round((height.toDouble() - dstHeight) / 2).toInt()
                dstRect = Rect(dx, dy, Math.ceil(dstWidth).toInt() + dx, Math.ceil(dstHeight).toInt() + dy)
            }

            // Integer division, giving 1 for any non-empty bitmap, so the face coordinates are not
            // rescaled.
            val scaleX = width / bitmap.width
            val craftSize = face.eyesDistance() / shrinkFactor * scaleX
            val scaleY = height / bitmap.height
            val midPoint = PointF()
            face.getMidPoint(midPoint)
            midPoint.x /= shrinkFactor
            midPoint.x *= scaleX
            midPoint.y /= shrinkFactor
            midPoint.y *= scaleY
            // The centre moves down by a tenth of the eye distance, e.g. 4 px for eyes 40 px
            // apart.
            midPoint.y += (craftSize.toDouble() / 10.0).toFloat()
            val confLeft = 2.1f
            val confTop = 2.2f
            val confRight = 1.9f
            val confBottom = 2.3f
            val xc = midPoint.x
            val yc = midPoint.y
            val widthConst = (dstRect.right - dstRect.left).toFloat() / 1.0f
            val heightConst = (dstRect.bottom - dstRect.top).toFloat() / 1.0f
            // The side multiple drops from 2.1 to 1.9 when the box would pass the left or right
            // edge. newConfLeft below repeats the same test, so both sides always get the same
            // multiple.
            val worstLeft = -xc / craftSize > 2.1f
            val worstRight = (widthConst - xc) / craftSize < 2.1f
            val newConfRight: Float = if (!worstLeft && !worstRight) {
                confLeft
            } else {
                confRight
            }
            // The top uses 2.5 eye distances, or 2.2 when either vertical edge is within 2.5 of
            // the centre; the bottom, tested at 2.8, uses 2.8 or 2.3.
            val worstTop = -yc / craftSize > 2.5f
            val worstBottom = ((heightConst - yc) / craftSize < 2.5f)
            val newConfTop: Float = if (!worstTop && !worstBottom) {
                2.5f
            } else {
                confTop
            }
            val worstTop2 = -yc / craftSize > 2.8f
            val worstBottom2 = (heightConst - yc) / craftSize < 2.8f
            val newConfBottom: Float = if (!worstTop2 && !worstBottom2) {
                2.8f
            } else {
                confBottom
            }
            val leftOverflow = -xc / craftSize > 2.1f
            val rightOverflow = (widthConst - xc) / craftSize < 2.1f
            val newConfLeft: Float = if (!leftOverflow && !rightOverflow) {
                confLeft
            } else {
                confRight
            }

            // Example: eyes 40 px apart at mid point (200, 300) in a 400 x 600 bitmap give yc 304
            // and no near edge, so the box spans 116 to 284 across and 204 to 416 down.
            rect.left = dstRect.left.toFloat() + (xc - craftSize * newConfLeft) * 1.0f
            rect.right = dstRect.left.toFloat() + (xc + craftSize * newConfRight) * 1.0f
            rect.top = dstRect.top.toFloat() + (yc - craftSize * newConfTop) * 1.0f
            rect.bottom = dstRect.top.toFloat() + (yc + craftSize * newConfBottom) * 1.0f
            // An inverted box is rebuilt with fixed multiples: 1.9 on each side, 2.2 up and 2.3
            // down.
            if (rect.left > rect.right || rect.top > rect.bottom) {
                rect.left = (dstRect.left.toDouble() + (xc.toDouble() - craftSize.toDouble() * 1.9) * 1.0).toFloat()
                rect.top = (dstRect.top.toDouble() + (yc.toDouble() - craftSize.toDouble() * 2.2) * 1.0).toFloat()
                rect.right = (dstRect.left.toDouble() + (xc.toDouble() + craftSize.toDouble() * 1.9) * 1.0).toFloat()
                rect.bottom = (dstRect.top.toDouble() + (yc.toDouble() + craftSize.toDouble() * 2.3) * 1.0).toFloat()
            }

            // The safe zone is 10 percent of the bitmap height, measured from the box to the top
            // and bottom edges.
            if (checkForSaveZone) {
                val imgRect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val height2 = imgRect.bottom - imgRect.top
                val diffTop = rect.top - imgRect.top
                val diffBottom = imgRect.bottom - rect.bottom
                val percTop = diffTop / height2 * 100
                val percBottom = diffBottom / height2 * 100
                val safeZone = 10.0f
                // Near an edge, the opposite side is only ever extended, never shrunk
                var newTop = rect.top
                var newBottom = rect.bottom
                // Near the bottom, the top gap is made as small as the bottom gap; e.g. in a 600
                // px bitmap a box ending at 580 leaves 20 px (3.3 percent), so a top at 204 moves
                // up to 20. Near the top, the bottom moves down to mirror the top gap. The bottom
                // is checked first, so only one side changes.
                when {
                    percBottom <= safeZone -> {
                        newTop = imgRect.top + diffBottom
                    }
                    percTop <= safeZone -> {
                        newBottom = imgRect.bottom - diffTop
                    }
                }
                if (newBottom > rect.bottom) {
                    rect.bottom = newBottom
                }
                if (newTop < rect.top) {
                    rect.top = newTop
                }
            }

            val widthx = bitmap.width
            val heightx = bitmap.height
            // Clamping into the bitmap: an edge before the near side goes to 0, and one past the
            // far side goes to the far side. A left or top beyond the far side, or a right or
            // bottom below 0, falls back to an integer half of the size, e.g. (400 - 20) / 2 = 190
            // for a left beyond a 400 px width.
            if (rect.left < 0.0f) {
                rect.left = 0.0f
            }
            if (rect.left > widthx) {
                rect.left = (widthx - 20).div(2).toFloat()
            }
            if (rect.top < 0.0f) {
                rect.top = 0.0f
            }
            if (rect.top > heightx) {
                rect.top = (heightx / 2).toFloat()
            }
            if (rect.right < 0.0f) {
                rect.right = (widthx / 2).toFloat()
            }
            if (rect.right > widthx) {
                rect.right = widthx.toFloat()
            }
            if (rect.bottom < 0.0f) {
                rect.bottom = ((heightx - 20) / 2).toFloat()
            }
            if (rect.bottom > heightx) {
                rect.bottom = heightx.toFloat()
            }

            // Float coordinates in the bitmap's pixels; cropFaceBitmap truncates them when it
            // crops.
            return rect
        }
    }
}
