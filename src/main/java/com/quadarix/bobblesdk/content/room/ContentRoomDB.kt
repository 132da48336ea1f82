/*
 * Room database named "bobble-content" at schema version 3, holding the recent-sticker and
 * sticker-pack entities, built lazily as one process-wide instance through InstanceProvider and
 * reached only through its two DAOs.
 */
package com.quadarix.bobblesdk.content.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadarix.bobblesdk.content.room.dao.RecentStickersDao
import com.quadarix.bobblesdk.content.room.dao.StickerPackDao
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.room.ContentRoomMigrations.migration1To2
import com.quadarix.bobblesdk.content.room.ContentRoomMigrations.migration2To3
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK

@Database(
    entities = [
        RecentStickersModel::class,
        StickerPackModel::class
    ], version = 3, exportSchema = false
)
abstract class ContentRoomDB : RoomDatabase() {

    companion object {
        /**
         * Public and mutable; getInstance builds only while this is null, so any assignment here
         * replaces what every later caller receives.
         */
        var instance: ContentRoomDB? = null
    }

    abstract fun getContentDao(): RecentStickersDao
    abstract fun getCacheDao(): StickerPackDao

    object InstanceProvider {
        @JvmStatic
        @Synchronized
        fun getInstance(): ContentRoomDB {
            if (instance == null) {
                instance = Room
                    .databaseBuilder(
                        BobbleStaticContentSDK.applicationContext,
                        ContentRoomDB::class.java,
                        "bobble-content"
                    )
                    .addMigrations(migration1To2)
                    .addMigrations(migration2To3)
                    .build()
            }
            return instance as ContentRoomDB
        }
    }
}
