package app.config

/**
 * The defaults read before a default is supplied.
 */
object DefaultsHolder {
    @JvmField
    val allDefaults: List<Any> = emptyList()
}
