package com.quadarix.bobblesdk.bobble_transliteration.data.db;

/**
 * Declares no methods of its own: the queries are those of LanguageQueries, which LanguageDao_Impl runs.
 */
public interface LanguageDao extends LanguageQueries {
}
