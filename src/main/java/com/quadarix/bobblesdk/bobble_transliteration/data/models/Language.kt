/*
 * Holds a language's remote file URLs beside mutable local Uri slots.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.models

import androidx.annotation.Keep

@Keep
data class Language(
    val id: Long,
    val code: String,
    val locale: String,
    val transliterationRegexMappingURL: String?,
    val transliterationModelURL: String?,
    var transliterationRegexMappingUri: String? = null,
    var transliterationModelUri: String? = null,
)
