package cache

/**
 * Makes the backing map of a concurrent set.
 */
interface SetFactory {
    fun createCache(): Any
}
