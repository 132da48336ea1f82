/*
 * A selectable language option whose mutable isSelected flag changes equals and hashCode results.
 */
package com.pelbezo.core.model

data class LanguageSelectionClass (
    val isEnable: Boolean,
    val text: Pair<String, String>,
    var isSelected: Boolean,
    val languageCode: String
)
