/*
 * Keeps a local Room table of transliteration languages up to date from either a bundled raw JSON
 * file or the network API. Both seedLanguages and updateLanguages parse a list of keyboard
 * languages, pass it through convertServerToLocalModel, and give the result to the DAO's
 * insertAll. The conversion reads each locale's existing row first, so stored regex-mapping and
 * model Uris are kept while the URLs come from the new data. The database is shared through
 * LanguageDatabase.instance, so later repositories reuse the same Room instance.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data

import androidx.room.Room
import android.content.Context
import com.pelbezo.R
import com.quadarix.bobblesdk.bobble_transliteration.data.db.LanguageDatabase
import com.quadarix.bobblesdk.bobble_transliteration.data.models.ApiLanguageSchema
import com.quadarix.bobblesdk.bobble_transliteration.data.models.KeyboardLanguage
import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language
import com.quadarix.bobblesdk.bobble_transliteration.data.network.LanguageApiProvider
import com.quadarix.bobblesdk.bobble_transliteration.data.network.TransliterationApi
import com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter

class TransliterationRepository {

    val database: LanguageDatabase
    val languageApi: TransliterationApi

    init {
        // Reuses the shared database when one exists; otherwise buildDb creates it and stores it
        // for later instances.
        database = LanguageDatabase.instance ?: buildDb()
        languageApi = LanguageApiProvider.languageApi
    }

    /**
     * Holds the LanguageDatabase companion's lock while building the database named language_db
     * and storing it as the shared instance.
     */
    private fun buildDb() = synchronized(LanguageDatabase) {
        Room.databaseBuilder(
            TransliterationSDK.applicationContext,
            LanguageDatabase::class.java, "language_db"
        ).build().also {
            LanguageDatabase.instance = it
        }
    }

    suspend fun convertServerToLocalModel(serverLanguages: List<KeyboardLanguage>): List<Language> {
        val languageEntities = mutableListOf<Language>()
        for (serverLanguage in serverLanguages) {
            // Null when the locale has no stored row yet, so both Uri fields of the new entry are
            // null.
            val language = database.languageDao().getLanguageByLocale(serverLanguage.locale)
            for (serverLayoutSchema in serverLanguage.layouts) {
                // Only layouts whose type is exactly transliteration count; a language without one
                // produces no entry.
                if (serverLayoutSchema.type == "transliteration") {
                    languageEntities.add(
                        Language(
                            id = serverLanguage.id,
                            code = serverLanguage.code,
                            locale = serverLanguage.locale,
                            transliterationRegexMappingURL =
                            serverLayoutSchema.transliterationRegexMappingURL,
                            transliterationRegexMappingUri = language?.transliterationRegexMappingUri,
                            transliterationModelURL = serverLayoutSchema.transliterationModelURL,
                            transliterationModelUri = language?.transliterationModelUri
                        )
                    )
                    // Stops at the first match, so each language yields at most one entry. For
                    // example, layouts [qwerty, transliteration, transliteration] produce one
                    // Language built from the second layout.
                    break
                }
            }
        }
        return languageEntities
    }

    suspend fun seedLanguages() {
        val context: Context = TransliterationSDK.applicationContext
        val inputStream = context.resources.openRawResource(R.raw.seeded_language)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader = BufferedReader(
                InputStreamReader(
                    inputStream,
                    "UTF-8"
                )
            )
            var n: Int
            // Copies the resource in 1024-char chunks, assigning n before comparing it with the
            // end-of-stream value -1.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val responseJson = writer.toString()

        val builder = BobbleCoreSDK.moshi.newBuilder()
        // Builds a separate Moshi with reflection-based Kotlin support and leaves the shared core
        // instance unchanged.
        builder.add(KotlinJsonAdapterFactory())
        val moshiInstance = builder.build()
        val result = moshiInstance.adapter(ApiLanguageSchema::class.java).fromJson(responseJson)
        if (result == null) {
            return
        }
        val keyboardLanguages = result.keyboardLanguages
        val languages = convertServerToLocalModel(keyboardLanguages)
        database.languageDao().insertAll(*languages.toTypedArray())
    }

    suspend fun updateLanguages(): Boolean {
        try {
            val response = languageApi.getKeyboardLanguages()
            // Writes only on a successful status with a body; otherwise it logs the code and body
            // and returns false.
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()!!
                val keyboardLanguages = apiResponse.keyboardLanguages
                val languages = convertServerToLocalModel(keyboardLanguages)
                database.languageDao().insertAll(*languages.toTypedArray())
            } else {
                BLog.d("TransliterationRepo", "response code: ${response.code()}, response body: ${response.body()}")
                return false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            BLog.d("TransliterationRepo", "update languages failed with error ${e.message}")
            return false
        }
        return true
    }
}
