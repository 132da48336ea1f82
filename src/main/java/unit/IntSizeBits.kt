package unit

/**
 * Reads a packed IntSize (width in the upper 32 bits, height in the lower).
 */
object IntSizeBits {
    @JvmStatic
    fun height(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
