/*
 * Moshi-generated adapter parses this JSON payload, a required list of keyboard languages.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApiLanguageSchema(
    val keyboardLanguages: List<KeyboardLanguage>
)
