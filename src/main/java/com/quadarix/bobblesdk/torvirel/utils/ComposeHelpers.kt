package com.quadarix.bobblesdk.torvirel.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * A solid brush of a packed Compose colour (HeadHelper.border).
 */
internal fun SolidColorBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * Packs a width and a height into a long as Compose's Size does (width's float bits in the upper
 * 32 bits, height's in the lower); geometry.SizeBits reads them back.
 */
internal object PackedSize {
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
