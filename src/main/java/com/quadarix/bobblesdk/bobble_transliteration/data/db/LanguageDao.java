package com.quadarix.bobblesdk.bobble_transliteration.data.db;

/**
 * Declares no methods. The queries are defined on LanguageDao_Impl itself.
 */
public interface LanguageDao {
}
