/*
 * Holds four nullable strings; Serializable lets instances go through Java serialization, and
 * @Keep protects the class from shrinking.
 */
package com.pelbezo.core.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Profession(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null
) : Serializable
