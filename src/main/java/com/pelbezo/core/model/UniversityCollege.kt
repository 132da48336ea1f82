/*
 * Entry of four nullable strings; implements Serializable so Java serialization can write it.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class UniversityCollege(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null
) : Serializable
