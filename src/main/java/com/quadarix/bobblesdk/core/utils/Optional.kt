/*
 * Sealed holder that either wraps one element or is None.
 */
package com.quadarix.bobblesdk.core.utils

sealed class Optional<out T> {
    class Value<out T>(
        val element: T
    ) : Optional<T>()

    object None : Optional<Nothing>()
}
