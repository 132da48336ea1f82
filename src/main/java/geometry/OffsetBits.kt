package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Offset arithmetic on packed longs (x in the upper 32 bits, y in the lower, as float bits).
 */
object OffsetBits {
    const val ZERO = 0L

    @JvmStatic
    fun x(offset: Offset): Float = offset.x

    @JvmStatic
    fun y(offset: Offset): Float = offset.y

    @JvmStatic
    fun minus(a: Offset, b: Offset): Long {
        val d = a - b
        return (d.x.toRawBits().toLong() shl 32) or (d.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
