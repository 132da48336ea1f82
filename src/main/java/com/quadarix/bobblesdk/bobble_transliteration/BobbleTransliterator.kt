/*
 * Wraps a per-locale transliterator. Creating an instance at once starts a background job that
 * looks up the language record and loads regex mappings from a stored file or, failing that, from
 * a bundled raw resource. The job installs those mappings, plus an optional FST model, on the
 * processor. Suggestion lookups and teardown run on one single-thread dispatcher owned by the
 * instance, so they never run at the same time. transliterateStream does not wait for the load job
 * to finish.
 */
package com.quadarix.bobblesdk.bobble_transliteration

import com.quadarix.bobbleapp.translitrationG2pfst.BobbleFSTTransliterator
import com.quadarix.bobblesdk.bobble_transliteration.data.TransliterationRepository
import com.quadarix.bobblesdk.bobble_transliteration.domain.TransliterationMappings
import com.quadarix.bobblesdk.bobble_transliteration.domain.TransliterationProcessor
import com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import java.util.concurrent.Executors

internal class BobbleTransliterator(val locale: String) {
    @JvmField
    val processor = TransliterationProcessor()
    /**
     * Each instance owns its own thread; transliterateStream and destroy both run on it.
     */
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The empty handler swallows any failure in loading, including the unknown-locale
     * IllegalArgumentException, so a failed load reports nothing and sets no mappings.
     */
    val job = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
        val repo = TransliterationRepository()
        val language = repo.database.languageDao().getLanguageByLocale(locale)
        val regexMapping = language?.transliterationRegexMappingUri
        // A stored mapping path wins; the bundled resource is used only when the language has no
        // mapping URI, which includes having no language row at all.
        val mapping = if (regexMapping != null) {
            TransliterationMappings.load(FileInputStream(regexMapping))
        } else {
            var resId: Int?

            with(TransliterationSDK.applicationContext) {
                // Only locales present in rawResourceIds have a bundled fallback; any other locale
                // throws.
                resId = TransliterationMappings.rawResourceIds[locale]
                if (resId == null) {
                    throw IllegalArgumentException("No such input method exists!")
                }

                TransliterationMappings.load(resources.openRawResource(resId!!))
            }

        }

        // Mappings are set before the model step, so the processor has them even when there is no
        // model or loading the model fails.
        processor.mappings = mapping

        // A FST transliterator is created only when the language record has a model URI; otherwise
        // fstTransliterator is not touched.
        language?.transliterationModelUri?.let { modelUri ->
            processor.fstTransliterator = BobbleFSTTransliterator().apply {
                init(modelUri)
            }
        }


    }

    /**
     * The suggestions for the word being typed, best first; empty when the word has a character
     * outside the supported ranges.
     */
    suspend fun transliterateStream(input: String): List<String> = withContext(
        dispatcher,
        TransliterateStreamCoroutine(this, input, null) as suspend CoroutineScope.() -> List<String>
    )

    /**
     * Logs the typing summary and releases the FST transliterator, as a child of scope.
     */
    fun destroy(scope: CoroutineScope) = scope.launch(
        dispatcher,
        block = TransliteratorDestroyCoroutine(this, null) as suspend CoroutineScope.() -> Unit
    )

}
