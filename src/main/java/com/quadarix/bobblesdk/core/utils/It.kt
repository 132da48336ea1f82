/*
 * Null counts as empty here, so isEmpty(null) is true and isNotEmpty(null) is false; the Not forms
 * only invert the plain checks.
 */
package com.quadarix.bobblesdk.core.utils

/**
 * Null-safe emptiness checks for strings and collections.
 */
object It {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isEmptyList(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isNotEmptyList(list: Collection<*>?): Boolean = !isEmptyList(list)
}
