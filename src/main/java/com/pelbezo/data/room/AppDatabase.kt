/*
 * Room database at schema version 2 with a single MessageItemEntity table, reached through dao().
 */
package com.pelbezo.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.messages.MessageDao
import app.chat.entity.MessageItemEntity

@Database(
    entities = [
        MessageItemEntity::class
    ],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): MessageDao
}
