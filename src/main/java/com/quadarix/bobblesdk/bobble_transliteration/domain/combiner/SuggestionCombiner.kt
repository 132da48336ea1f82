package com.quadarix.bobblesdk.bobble_transliteration.domain.combiner

/**
 * The text shown for the word being typed: the transliterated part, then the part not
 * transliterated yet.
 */
class SuggestionCombiner {
    @JvmField
    val primaryText = StringBuilder()

    @JvmField
    var secondaryText: CharSequence = ""
}
