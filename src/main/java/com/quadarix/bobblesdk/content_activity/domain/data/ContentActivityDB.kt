/*
 * Keeps one lazily built Room database named "content-activity", which supplies the DAO.
 * DatabaseHolder.instance builds it from ContentActivitySDK.appContext, so that context must be
 * set before the first read.
 */
package com.quadarix.bobblesdk.content_activity.domain.data

import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadarix.bobblesdk.content_activity.sdk.ContentActivitySDK

abstract class ContentActivityDB : RoomDatabase() {

    abstract fun getContentActivityDao(): DumpEntryDaoImpl

    object DatabaseHolder {
        // Builds the database on first access and reuses it afterwards
        val instance: ContentActivityDB
            get() = synchronized(this) {
                if (ContentActivityDB.instance == null) {
                    ContentActivityDB.instance = Room.databaseBuilder(
                        ContentActivitySDK.appContext,
                        ContentActivityDB::class.java,
                        "content-activity"
                    ).build()
                }
                ContentActivityDB.instance as ContentActivityDB
            }
    }

    companion object {
        /**
         * Read and written only inside the getter, which locks on DatabaseHolder, so concurrent
         * first reads build the database once.
         */
        private var instance: ContentActivityDB? = null
    }
}
