package com.quadarix.bobblesdk.bobble_transliteration.data.db

import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language

/**
 * The queries over `language` that LanguageDao declares; LanguageDao_Impl runs them.
 */
interface LanguageQueries {
    suspend fun insertAll(vararg languages: Language)

    suspend fun getAllWithModelUri(): List<Language>

    suspend fun getLanguageByLocale(locale: String?): Language?
}
