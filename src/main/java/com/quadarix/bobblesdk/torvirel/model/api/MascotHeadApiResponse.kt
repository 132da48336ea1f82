package com.quadarix.bobblesdk.torvirel.model.api

import androidx.annotation.Keep

/** The mascot heads the server offers, each with its raw image and head variants. */
@Keep
class MascotHeadApiResponse {
    var mascots: List<Mascot?>? = null

    /** Throws when the list itself is missing. */
    fun validate() {
        if (mascots == null) {
            throw IllegalArgumentException("mascots cannot be null")
        }
    }

    @Keep
    class Mascot {
        var id: String? = null
        var name: String? = null
        var gender: String? = null
        var originalImageURL: String? = null
        var headVariants: List<HeadVariant>? = null
    }

    @Keep
    class HeadVariant {
        var type: Int? = null
        var faceImageURL: String? = null
        var faceFeaturePoints: Map<String, Any>? = null
        var height: Int? = null
        var width: Int? = null
        var skinColor: String? = null
    }
}
