/*
 * Holds an optional message and userStatus string, both defaulting to null.
 */
package com.pelbezo.core.model

data class DiscoveryMeta(
    val message: String? = null,
    val userStatus: String? = null

)
