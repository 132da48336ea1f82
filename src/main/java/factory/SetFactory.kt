package factory

/**
 * Makes a new, empty set.
 */
interface SetFactory {
    fun createSet(): Any
}
