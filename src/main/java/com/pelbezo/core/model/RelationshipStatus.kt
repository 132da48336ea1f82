/*
 * Holds four nullable strings that default to null, and Serializable permits Java serialization of
 * instances.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class RelationshipStatus(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null,
) : Serializable
