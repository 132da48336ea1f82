package com.quadarix.bobblesdk.core.interfaces.ai_predictions

import java.util.Locale

/**
 * Dictionary class
 */
abstract class NativeDictionary(
    filename: String,
    offset: Long,
    length: Long,
    useFullEditDistance: Boolean,
    locale: Locale?,
    dictType: String
) {
    /**
     * Searches for words in the dictionary that match the input string.
     * @param word the string to search for.
     * @return result of search.
     */
    abstract fun getBiGrams(word: String, isBeginningOfSentence: Boolean): List<String>

    /**
     * Checks to see if this word is in the dictionary.
     * @param word the word to search for. The search should be case-insensitive.
     * @return true if the word is in the dictionary, false otherwise.
     */
    abstract fun isInDictionary(word: String): Boolean

    /**
     * The subclass supplies this value, since the base class keeps no word storage.
     */
    abstract val wordCount: Int

    /**
     * Subclasses release their own resources here. The base class stores none of its constructor
     * arguments.
     */
    abstract fun close()
}
