package markers

/**
 * A named marker value compared by identity (NO_THREAD_ELEMENTS, COMPLETING_ALREADY ...); kind is the
 * marker kind its callers pass (2).
 */
class ConditionMarker(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
