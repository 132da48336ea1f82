/*
 * Turns the word held in actualWordCache into an array of transliteration candidates using the FST
 * transliterator, which returns them as one comma-joined string. Callers set fstTransliterator and
 * actualWordCache before calling getTransliterations. Each call with a transliterator set also
 * sets transliterationType to 2 and records a WFST event. Candidates pass through the script
 * validator and are then split on commas into the returned array. The other public fields are held
 * for callers and are not read by this method.
 */
package com.quadarix.bobblesdk.bobble_transliteration.domain

import android.util.Log
import com.quadarix.bobbleapp.translitrationG2pfst.BobbleFSTTransliterator
import com.quadarix.bobblesdk.bobble_transliteration.domain.combiner.SuggestionCombiner
import com.quadarix.bobblesdk.bobble_transliteration.domain.vocab_validator.validators.AllowAllValidator
import com.quadarix.bobblesdk.bobble_transliteration.domain.vocab_validator.validators.LatinLetterValidator
import com.quadarix.bobblesdk.bobble_transliteration.events.TransliterationEvents
import java.util.HashSet
import vocab.ValidatorBase
import java.util.Locale

class TransliterationProcessor {
    @JvmField
    var fstTransliterator: BobbleFSTTransliterator? = null
    @JvmField
    var mappings: TransliterationMappings? = null

    @JvmField
    var transliterationType: Int = 0
    @JvmField
    var suggestions: List<String> = listOf()
    @JvmField
    var actualWordCache: String = ""
    @JvmField
    var combinedText: String? = ""
    @JvmField
    val regexTransliteration = StringBuilder()
    @JvmField
    val charRangeValidator: ValidatorBase = LatinLetterValidator()
    private val scriptValidator = AllowAllValidator()
    @JvmField
    val suggestionCombiner = SuggestionCombiner()

    /**
     * Transliterates [inputText] with the FST transliterator and returns the comma separated
     * candidates, keeping only those accepted by [scriptValidator] when there are any.
     */
    fun getTransliterations(): Array<String> {
        var result = StringBuilder()
        val stripper = StringBuilder()
        val t1 = System.currentTimeMillis()
        val prediction: MutableList<String?> = ArrayList()
        Log.v("Personalisation_time", (System.currentTimeMillis() - t1).toString())
        val fst = fstTransliterator
        if (fst != null) {
            val currentLocale = Locale.getDefault()
            // Lowercasing uses the device default locale, so locale-specific case rules apply to
            // the input word.
            result = StringBuilder(fst.getTransliteration(actualWordCache.lowercase(currentLocale)))
            transliterationType = 2
            TransliterationEvents.transliterationTypes.add("WFST")
            //FILTER *-start+++++++++
            if (result.isNotEmpty()) {
                val arr = result.toString().split(",").toTypedArray()
                val backupArr: MutableList<String> = ArrayList()
                var exception = false
                for (u in arr) {
                    if (scriptValidator.validate(u)) {
                        backupArr.add(u)
                        exception = true
                    }
                }
                var filtered: Array<String>? = arr
                // If any candidate passes the validator, only the passing ones are kept. If none
                // pass, every candidate is kept, so filtering never empties a non-empty list.
                if (exception) {
                    filtered = if (backupArr.isEmpty()) null else backupArr.toTypedArray()
                }
                if (filtered != null) {
                    // The rebuilt string ends with a comma; for example, candidates a and b become
                    // "a,b,".
                    result = StringBuilder()
                    for (u in filtered) result.append(u).append(",")
                }
            }
            //FILTER *-end+++++++++
        }

        // validating list for repeated content
        // building final list
        if (prediction.isNotEmpty()) {
            stripper.setLength(0)
            prediction.reverse()

            val suggestionsHashSeed = result.toString()
                .split(",")
                .toTypedArray()
            val filteredEntries = HashSet<String?>()

            for (entry in prediction) {
                filteredEntries.add(entry)
                stripper.append(entry).append(",")
            }
            for (aSuggestionsHashSeed in suggestionsHashSeed) {
                if (!filteredEntries.contains(aSuggestionsHashSeed)) {
                    stripper.append(aSuggestionsHashSeed).append(",")
                }
            }
            result.setLength(0)
            result.append(stripper)
        }

        // Kotlin's split keeps trailing empty pieces, so "a,b," yields [a, b, ""]. An empty result
        // yields a single empty string.
        return result.toString().split(",").toTypedArray()
    }
}
