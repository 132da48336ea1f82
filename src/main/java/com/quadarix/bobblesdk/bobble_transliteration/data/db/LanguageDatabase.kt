/*
 * Room database that supplies a LanguageDao and keeps a volatile, nullable shared instance field.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.db

import androidx.room.RoomDatabase

 abstract class LanguageDatabase : RoomDatabase() {

     abstract fun languageDao(): LanguageDao

    companion object {
        @Volatile
        var instance: LanguageDatabase? = null
    }
}
