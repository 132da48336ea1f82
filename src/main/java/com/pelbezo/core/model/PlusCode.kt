/*
 * Holds two mutable nullable code strings, which @Keep protects from being stripped or renamed
 * during code shrinking.
 */
package com.pelbezo.core.model

import androidx.annotation.Keep

@Keep
data class PlusCode(
    var compoundCode: String? = null,
    var globalCode: String? = null
)
