/*
 * Moshi maps one keyboard language entry to this; every field, including layouts, must be
 * non-null.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KeyboardLanguage(
    val id: Long,
    val code: String,
    val locale: String,
    val layouts: List<Layout>,
)
