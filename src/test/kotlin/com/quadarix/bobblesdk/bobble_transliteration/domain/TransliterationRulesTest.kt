package com.quadarix.bobblesdk.bobble_transliteration.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bundled Hindi regex rules, applied in file order to a whole word. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransliterationRulesTest {
    private val hindi by lazy {
        val context = ApplicationProvider.getApplicationContext<Application>()
        TransliterationMappings.load(context.resources.openRawResource(TransliterationMappings.rawResourceIds.getValue("hi_IN")))
    }

    @Test
    fun consonantsTakeTheirVowelSignsAndClusterWithoutOne() {
        // n-a, m-a, s-t cluster (halant), t-e
        assertEquals("नमस्ते", hindi.transliterateAll("namaste"))
        // ai and e become vowel signs, not independent vowels
        assertEquals("कैसे", hindi.transliterateAll("kaise"))
    }

    @Test
    fun digraphsAreMatchedBeforeTheirSingleLetters() {
        // "kh" is one consonant; matching k then h would give क्हाना
        assertEquals("खाना", hindi.transliterateAll("khaanaa"))
        assertEquals("भूख", hindi.transliterateAll("bhookh"))
    }

    @Test
    fun wordFinalConsonantDropsItsHalantAndWordInitialVowelsStandAlone() {
        assertEquals("आप", hindi.transliterateAll("aap"))
        // upper case is read as lower case, and each word of a phrase ends on its own
        assertEquals("दिल है", hindi.transliterateAll("Dil hai"))
    }
}
