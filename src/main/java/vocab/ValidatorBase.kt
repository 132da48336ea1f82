package vocab

import com.quadarix.bobblesdk.bobble_transliteration.utils.CharRange

/**
 * Accepts a word when each of its characters falls in one of the ranges; with no ranges every word
 * is accepted.
 */
open class ValidatorBase {
    @JvmField
    val ranges: MutableList<CharRange> = ArrayList()

    fun validate(word: String): Boolean {
        if (ranges.isEmpty()) return true
        return word.all { char -> ranges.any { char.code >= it.start && char.code < it.end } }
    }
}
