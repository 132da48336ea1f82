/*
 * Moshi-parsed keyboard layout; only type is required, the rest may be missing or null.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Layout(
    val type: String,
    val defaultSuggestions: List<String>?,
    val transliterationCharacterMappingFileChecksum: String?,
    val transliterationCharacterMappingURL: String?,
    val transliterationMappingFileChecksum: String?,
    val transliterationMappingURL: String?,
    val transliterationModelFileChecksum: String?,
    val transliterationModelURL: String?,
    val transliterationRegexMappingFileChecksum: String?,
    val transliterationRegexMappingURL: String?
)
