package com.quadarix.bobblesdk.core.interfaces.head

import com.quadarix.bobblesdk.core.model.BobbleHead
import cu.j_2
import ss.n_2

/**
 * Bulk insertion of head models and rescaling of face feature points for deprecated RT heads,
 * given a target size and chin point ratio.
 */
interface BobbleHeadCompatibilityManager {

    /**
     * A method to add head models.
     */
    fun addBobbleHeads(bobbleHeads: List<BobbleHead>, setDefault: Boolean, defaultHeadType: Int?): n_2<Long>

    /**
     * A method to scale the face feature points from current head size to desired head size
     */
    fun scaleFaceFeaturePointsForDeprecatedRTHeads(facePointMap: String, widthHeight: j_2<Int, Int>, chinPointRatio: j_2<Float, Float>): String
}
