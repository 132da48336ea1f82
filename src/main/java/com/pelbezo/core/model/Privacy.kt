/*
 * Wraps one nullable string, en, which @Keep keeps intact through code shrinking.
 */
package com.pelbezo.core.model

import androidx.annotation.Keep

@Keep
data class Privacy(
    val en: String? = null,
)
