package geometry

/**
 * Reads a packed Size (width float bits in the upper 32 bits, height in the lower).
 */
object SizeBits {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
