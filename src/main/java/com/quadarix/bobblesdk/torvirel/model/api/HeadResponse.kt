package com.quadarix.bobblesdk.torvirel.model.api

import androidx.annotation.Keep
import java.io.File

/**
 * The head server's answer to a head creation request. localHeadPath and localRawImagePath are
 * filled after the head image and the cropped input are saved on disk.
 */
@Keep
class HeadResponse {
    var head: Head? = null
    var localHeadPath: File? = null
    var localRawImagePath: File? = null

    /** True when the fields that processing dereferences are all present. */
    fun validate(): Boolean {
        val head = head ?: return false
        return head.id != null && head.image?.data != null
    }

    /** Deletes the files saved for a head that nobody took. */
    fun discard() {
        localHeadPath?.delete()
        localRawImagePath?.delete()
    }

    @Keep
    class Head {
        var id: String? = null
        var type: Int? = null
        var image: Image? = null
        var faceFeaturePoints: String? = null
    }

    @Keep
    class Image {
        var data: String? = null
        var width: Int? = null
        var height: Int? = null
    }
}
