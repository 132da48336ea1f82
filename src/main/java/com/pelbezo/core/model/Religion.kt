/*
 * Has the same four nullable string fields as RelationshipStatus and is also Serializable.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Religion(val attribute:String? = null, val type: String?= null, val value: String? = null, val slug: String? = null): Serializable
