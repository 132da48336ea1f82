package com.quadarix.bobblesdk.bobble_transliteration.events

import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.interfaces.logger.JSONObjectModifier
import org.json.JSONObject

/**
 * Typing statistics of the transliterator, logged as one typing summary when it is destroyed,
 * and the events of the language asset downloads.
 */
object TransliterationEvents {
    @JvmField
    var transCount = 0

    /**
     * How many words each algorithm ("Regex", "WFST") transliterated.
     */
    @JvmField
    val algoCount = HashMap<String, Int>()

    @JvmField
    val algoUndoCount = HashMap<String, Int>()

    /**
     * The algorithms that produced any result.
     */
    @JvmField
    val algoGenerated = HashSet<String>()

    val transliterationTypes: MutableSet<String>
        get() = algoGenerated

    /**
     * Writes a count map as a JSON object of its entries.
     */
    @JvmField
    val jsonModifier = object : JSONObjectModifier<Map<String, Int>> {
        override fun populate(item: Map<String, Int>, jsonObject: JSONObject) {
            for ((algorithm, count) in item) {
                jsonObject.put(algorithm, count)
            }
        }
    }

    @JvmStatic
    fun logTransliterationType(algorithm: String) {
        algoCount[algorithm] = (algoCount[algorithm] ?: 0) + 1
        algoGenerated.add(algorithm)
    }

    /**
     * One step of a language asset download: status is download_requested, download_success or
     * download_failed, with the error message of a failure.
     */
    @JvmStatic
    fun logEvent(languageId: String, fileName: String, status: String, error: String?) {
        EventBuilder()
            .withEventName("transliteration_asset_download")
            .withEventAction("feature")
            .withScreenName("kb_home")
            .addLabelParam("language_id", languageId)
            .addLabelParam("file_name", fileName)
            .addLabelParam("status", status)
            .addLabelParam("error", error)
            .log()
    }
}
