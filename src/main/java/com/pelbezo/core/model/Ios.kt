/*
 * Pairs nullable minimum and latest strings, both null unless given.
 */
package com.pelbezo.core.model

data class Ios(
    val minimum: String? = null,
    val latest: String? = null
)
