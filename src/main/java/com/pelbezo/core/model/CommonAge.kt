/*
 * Keeps min_age and max_age as nullable strings rather than numbers.
 */
package com.pelbezo.core.model

data class CommonAge(
    val min_age: String? = null,
    val max_age: String? = null,

    )
