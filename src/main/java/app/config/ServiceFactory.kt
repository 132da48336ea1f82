package app.config

/**
 * Supplies a default value.
 */
interface ServiceFactory {
    fun createDefault(): Any
}
