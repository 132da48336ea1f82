package app.util2

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

/**
 * The compression settings of a verification photo: at most 640 px wide, as JPEG.
 */
class ImageCompressAction : (Compression) -> Unit {
    override fun invoke(configuration: Compression) {
        // The configuration is changed in place.
        configuration.default(width = 640, format = Bitmap.CompressFormat.JPEG)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every compress call.
         */
        @JvmField
        val instance = ImageCompressAction()
    }
}
