package com.quadarix.bobblesdk.bobble_transliteration.sdk

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sdk.ApiServer
import com.pelbezo.App
import com.pelbezo.R
import com.quadarix.bobblesdk.bobble_transliteration.BobbleTransliterator
import com.quadarix.bobblesdk.bobble_transliteration.data.TransliterationRepository
import com.quadarix.bobblesdk.torvirel.worker.runWithNetwork
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The SDK's transliteration from the app's start: setLanguages("hi_IN") finds the language in the
 * seeded list, downloads its regex mapping and model from the server that holds them (the stand-in's
 * media), and the transliterator of that locale writes typed words in Devanagari.
 */
@RunWith(RobolectricTestRunner::class)
class TransliterationSDKTest {

    @Test
    fun setLanguagesDownloadsHindiAndItsWordsAreTransliterated() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the language's files as the server holds them: the Hindi regex mapping and a model archive
        val mapping = app.resources.openRawResource(R.raw.transliteration_hi_in).use { it.readBytes() }
        val model = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("hi_v1/model.fst")); it.write(ByteArray(16)) }
        }.toByteArray()
        val http = OkHttpClient()
        for ((name, body) in listOf("hi_regex.json" to mapping, "hi_v1.zip" to model)) {
            http.newCall(Request.Builder().url(ApiServer.url.trimEnd('/') + "/media/languages/hi/" + name).put(body.toRequestBody()).build())
                .execute().use { assertTrue(it.isSuccessful) }
        }

        TransliterationSDK.setLanguages("hi_IN")
        val works = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("language-download-hi_IN").get() }
        val deadline = System.currentTimeMillis() + 30_000
        while (works().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(WorkInfo.State.SUCCEEDED, runWithNetwork(app, works().single().id))

        val hindi = runBlocking { TransliterationRepository().database.languageDao().getLanguageByLocale("hi_IN") }!!
        assertEquals(mapping.toList(), File(hindi.transliterationRegexMappingUri!!).readBytes().toList())
        assertTrue(File(hindi.transliterationModelUri!!, "model.fst").exists())
        val transliterator = BobbleTransliterator("hi_IN")
        runBlocking {
            transliterator.job.join()
            assertEquals(listOf("नमस्ते"), transliterator.transliterateStream("namaste"))
            assertEquals(listOf("कैसे"), transliterator.transliterateStream("kaise"))
        }
    }
}
