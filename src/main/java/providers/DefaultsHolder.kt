package providers

/**
 * The defaults read before a supplier hands out its value.
 */
object DefaultsHolder {
    @JvmField
    val defaults: List<Any> = emptyList()
}
