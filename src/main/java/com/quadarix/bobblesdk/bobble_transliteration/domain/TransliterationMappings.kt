package com.quadarix.bobblesdk.bobble_transliteration.domain

import com.pelbezo.R
import java.io.InputStream
import org.json.JSONArray

/**
 * Regex transliteration: a list of [pattern, replacement] rules applied to the whole word in file
 * order, each to the output of the one before. Longer patterns must therefore come before the
 * shorter ones they start with.
 */
class TransliterationMappings(private val rules: List<Pair<Regex, String>>) {

    fun transliterateAll(text: String): String {
        return rules.fold(text.lowercase()) { result, (pattern, replacement) ->
            pattern.replace(result, replacement)
        }
    }

    companion object {
        /**
         * The bundled mappings per locale, used while no mapping file has been downloaded.
         */
        val rawResourceIds: Map<String, Int> = mapOf("hi_IN" to R.raw.transliteration_hi_in)

        /**
         * Reads a JSON array of [pattern, replacement] pairs and closes the stream. A replacement
         * is taken literally.
         */
        @JvmStatic
        fun load(inputStream: InputStream): TransliterationMappings {
            val json = JSONArray(inputStream.bufferedReader().use { it.readText() })
            val rules = (0 until json.length()).map { index ->
                val rule = json.getJSONArray(index)
                Regex(rule.getString(0)) to Regex.escapeReplacement(rule.getString(1))
            }
            return TransliterationMappings(rules)
        }
    }
}
