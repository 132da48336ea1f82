package com.quadarix.bobblesdk.core.interfaces.head

import com.quadarix.bobblesdk.core.model.BobbleHead
import io.reactivex.Single

/**
 * Bulk insertion of head models and rescaling of face feature points for deprecated RT heads,
 * given a target size and chin point ratio.
 */
interface BobbleHeadCompatibilityManager {

    /**
     * A method to add head models.
     */
    fun addBobbleHeads(bobbleHeads: List<BobbleHead>, setDefault: Boolean, defaultHeadType: Int?): Single<Long>

    /**
     * A method to scale the face feature points from current head size to desired head size
     */
    fun scaleFaceFeaturePointsForDeprecatedRTHeads(facePointMap: String, widthHeight: Pair<Int, Int>, chinPointRatio: Pair<Float, Float>): String
}
