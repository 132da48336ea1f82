package app.gifs

/**
 * Packing helpers for Compose-style values kept as raw longs: text units (type bits in the high
 * word, float bits in the low word) and text ranges (start in the high word, end in the low word).
 *
 * (The original file was an R8 merge of unrelated helpers; only the packing and clamping ones are
 * used, by app.util.CompositeHelper and app.util.EditProcessor.)
 */
object MediaUtils {

    /** TextUnitType.Sp's type bits. */
    const val UNIT_SP: Long = 0x100000000L

    /** Puts the float bits of [value] into the low 32 bits, keeping the type bits of [unitType]. */
    @JvmStatic
    fun packFloat(value: Float, unitType: Long): Long {
        return unitType or (value.toBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun toTextUnit(value: Double): Long = packFloat(value.toFloat(), UNIT_SP)

    @JvmStatic
    fun intToTextUnit(value: Int): Long = packFloat(value.toFloat(), UNIT_SP)

    /** True when the packed value carries no unit type bits outside the known ones. */
    @JvmStatic
    fun isValidPacked(packed: Long): Boolean = (packed and 0x000000FF00000000L and UNIT_SP.inv()) == 0x0L

    /** Packs [start] into the high and [end] into the low 32 bits; both must be non-negative. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    @JvmStatic
    fun rangeStart(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun rangeEnd(range: Long): Int = (range and 0xffffffffL).toInt()

    /** [min] when below it, else [max] when above it, else [value] (no check that min <= max). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float =
        if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int =
        if (value < min) min else if (value > max) max else value

    /** Keeps both ends of the packed [range] within 0..[length]; returns [range] itself when unchanged. */
    @JvmStatic
    fun constrainRange(length: Int, range: Long): Long {
        val start = rangeStart(range)
        val end = rangeEnd(range)
        val newStart = clamp(start, 0, length)
        val newEnd = clamp(end, 0, length)
        if (newStart == start && newEnd == end) {
            return range
        }
        return packRange(newStart, newEnd)
    }
}
