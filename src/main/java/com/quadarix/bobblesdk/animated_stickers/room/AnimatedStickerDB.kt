/*
 * Room database for animated stickers and their packs, exposing two DAOs. It is built lazily as a
 * single process-wide instance named animated-sticker.
 */
package com.quadarix.bobblesdk.animated_stickers.room

import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadarix.bobblesdk.animated_stickers.room.dao.AnimatedStickerDao2
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerMigrations.MIGRATION_1_2
import com.quadarix.bobblesdk.animated_stickers.room.dao.AnimatedStickerPackDao
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK

abstract class AnimatedStickerDB : RoomDatabase() {
    abstract fun getStickerDao(): AnimatedStickerDao2
    abstract fun getStickerMetaDao(): AnimatedStickerPackDao

    companion object DatabaseProvider {
        private var instance: AnimatedStickerDB? = null

        /**
         * Synchronized so that concurrent first calls build only one database. It requires
         * AnimatedStickersSDK.initialise to have set applicationContext, or the lateinit access
         * throws.
         */
        @Synchronized
        fun getInstance(): AnimatedStickerDB {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    AnimatedStickersSDK.applicationContext,
                    AnimatedStickerDB::class.java,
                    "animated-sticker"
                ).apply {
                    // Registers MIGRATION_1_2 for upgrading databases built on an earlier schema.
                    addMigrations(MIGRATION_1_2)
                }.build()
            }

            return instance as AnimatedStickerDB
        }
    }
}
