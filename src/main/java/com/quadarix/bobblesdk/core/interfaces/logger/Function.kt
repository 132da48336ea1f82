package com.quadarix.bobblesdk.core.interfaces.logger

/**
 * Turns one item of a list label into the value logged for it.
 */
interface Function<T> {
    fun apply(item: T): Any?
}
