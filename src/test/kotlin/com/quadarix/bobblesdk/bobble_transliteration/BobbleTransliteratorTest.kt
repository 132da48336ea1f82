/*
 * Runs the "hi_IN" transliterator that @Before builds, after waiting for its loading job, so every
 * test starts with the rules loaded. The first test checks suggestions and the per-algorithm
 * counts in TransliterationEvents, which destroy clears. The second checks that input outside
 * Latin letters gets no suggestions.
 */
package com.quadarix.bobblesdk.bobble_transliteration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.bobble_transliteration.data.db.LanguageDatabase
import com.quadarix.bobblesdk.bobble_transliteration.events.TransliterationEvents
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The transliterator as the suggestion strip drives it: without the native FST model every word
 * falls back to the regex rules of its locale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BobbleTransliteratorTest {
    private lateinit var transliterator: BobbleTransliterator

    @Before
    fun loadHindi() = runBlocking {
        BobbleCoreSDK.initialise(ApplicationProvider.getApplicationContext<Application>(), BobbleCoreConfig(AppInterfaceImpl()))
        // Clearing the shared database instance makes each test open the database again instead of
        // reusing one from an earlier test.
        LanguageDatabase.instance = null
        transliterator = BobbleTransliterator("hi_IN")
        // Waiting on job here means no test calls transliterateStream while loading is still
        // running.
        transliterator.job.join()
    }

    @Test
    fun aTypedWordIsSuggestedInDevanagariAndCountedAsRegex() = runBlocking {
        // algoCount is shared and outlives single tests; clearing it makes the count of 2 below
        // come from these two words alone.
        TransliterationEvents.algoCount.clear()

        assertEquals(listOf("नमस्ते"), transliterator.transliterateStream("namaste"))
        assertEquals(listOf("कैसे"), transliterator.transliterateStream("kaise"))
        // Two words, both handled by the regex rules, so "Regex" maps to 2.
        assertEquals(2, TransliterationEvents.algoCount["Regex"])

        // destroy logs the typing summary and starts the next one from zero
        coroutineScope { transliterator.destroy(this) }
        assertTrue(TransliterationEvents.algoCount.isEmpty())
    }

    @Test
    fun wordsOutsideTheLatinLettersGetNoSuggestions() = runBlocking {
        // Devanagari input, a digit inside a word, and an empty string each give an empty list,
        // not the input echoed back.
        assertEquals(emptyList<String>(), transliterator.transliterateStream("नम"))
        assertEquals(emptyList<String>(), transliterator.transliterateStream("abc1"))
        assertEquals(emptyList<String>(), transliterator.transliterateStream(""))
    }
}
