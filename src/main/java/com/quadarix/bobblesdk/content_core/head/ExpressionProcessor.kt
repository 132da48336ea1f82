/*
 * Picks the expression variant for a head by classifying its feature points into a FaceType and
 * using that type's value as an index into the expression's variants, falling back to the base
 * info.
 */
package com.quadarix.bobblesdk.content_core.head

import android.graphics.Point
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.expression.Info
import com.quadarix.bobblesdk.content_core.model.expression.VariantsInfo
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.BobbleHead

object ExpressionProcessor {

    /**
     * Both happy types share value 1, so they select the same variant.
     */
    enum class FaceType(val value: Int) {
        FACE_TYPE_NORMAL(0),
        FACE_TYPE_HAPPY_MC(1),
        FACE_TYPE_HAPPY_MO(1),
        FACE_TYPE_SAD_MC(2)
    }

    private fun getCurrentExpression(points: List<Point>): FaceType {
        // Fewer than 72 points, including an empty list, are treated as normal.
        if (points.size < 72) {
            return FaceType.FACE_TYPE_NORMAL
        }
        return if (points[63].y - points[3].y > 0
            && points[65].y - points[4].y > 0
        ) {
            // E.g. points[63].y = 107 and points[60].y = 100 differ by 7, giving
            // FACE_TYPE_HAPPY_MO.
            if (points[63].y - points[60].y >= 5) FaceType.FACE_TYPE_HAPPY_MO else FaceType.FACE_TYPE_HAPPY_MC
        } else if (points[63].y - points[3].y < 0
            && points[65].y - points[4].y < 0
        ) {
            if (points[54].y - points[49].y < 25) FaceType.FACE_TYPE_SAD_MC else FaceType.FACE_TYPE_NORMAL
        } else {
            FaceType.FACE_TYPE_NORMAL
        }
    }

    private fun getVariantInfo(list: List<VariantsInfo>, type: Int): Info? {
        if (type >= 0 && type < list.size) {
            return list[type].info
        }
        return null
    }


    /**
     * Gets the respective Expression mapped for a head.
     */
    fun getExpressionString(expression: Expression, head: BobbleHead): String? {
        val featurePointArray = head.getFeaturePointArray() ?: return null
        val currentExpression = getCurrentExpression(featurePointArray)
        // A null variants list or an out-of-range index falls back to expression.info; a head
        // without feature points has already returned null.
        val expressionInfo =
            expression.variantsInfo?.let {
                getVariantInfo(
                    it,
                    currentExpression.value
                )
            }
                ?: expression.info
        return BobbleCoreSDK.moshi.adapter(Info::class.java)
            .toJson(expressionInfo)
    }
}
