/*
 * A process-wide Room database holding the font table, built lazily from the SDK application
 * context with main-thread queries allowed. getInstance uses double-checked locking on a volatile
 * field, so concurrent first callers get a single database. destroyInstance only drops the
 * reference, so the next getInstance call builds a new one.
 */
package com.quadarix.bobblesdk.poptext.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk

import androidx.room.Room

@Database(entities = [FontEntity::class], version = 2, exportSchema = true)
abstract class PopTextDB : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: PopTextDB? = null
        fun getInstance(): PopTextDB? {
            if (instance == null) {
                synchronized(PopTextDB::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            PopTextSdk.applicationContext,
                            PopTextDB::class.java,
                            "popText.db"
                        ).allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return instance
        }

        fun destroyInstance() {
            instance = null
        }
    }

    abstract fun popTextFontDao(): FontDao
}
