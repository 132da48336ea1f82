/*
 * Holds optional minimum and latest version strings, both null unless supplied.
 */
package com.pelbezo.core.model

data class Android(
    val minimum: String? = null,
    val latest: String? = null
)
