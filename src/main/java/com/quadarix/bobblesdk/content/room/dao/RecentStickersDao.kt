package com.quadarix.bobblesdk.content.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.core.room.GeneralConverters
import com.quadarix.bobblesdk.core.room.ImpressionTrackerConverter
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Recently shared stickers, table RecentStickersModel of ContentRoomDB.
 */
class RecentStickersDao(database: RoomDatabase) : ContentDao {
    @JvmField
    val __db: RoomDatabase = database

    @JvmField
    val __listConverter = GeneralConverters()

    @JvmField
    val __impressionTrackerConverter = ImpressionTrackerConverter()

    @JvmField
    val __insertionAdapterOfRecentStickersModel: EntityInsertionAdapter<RecentStickersModel> =
        RecentStickersInsertAdapter(this, database)

    private val __deletionAdapterOfRecentStickersModel =
        object : EntityDeletionOrUpdateAdapter<RecentStickersModel>(database) {
            override fun createQuery(): String = "DELETE FROM `RecentStickersModel` WHERE `localId` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: RecentStickersModel) {
                statement.bindLong(1, entity.localId.toLong())
            }
        }

    /**
     * Adds the sticker, or replaces the row with the same localId or stickerCacheKey.
     */
    suspend fun insert(model: RecentStickersModel) {
        CoroutinesRoom.execute(__db, true, RecentStickersDeleteCallable(this, model))
    }

    suspend fun deleteRecentSticker(model: RecentStickersModel) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfRecentStickersModel.handle(model)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    suspend fun count(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RecentStickersModel", 0)
        return CoroutinesRoom.execute(__db, false, Callable {
            val cursor = __db.query(statement)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Newest first; emits again whenever the table changes.
     */
    fun getRecentStickers(): Flow<List<RecentStickersModel>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentStickersModel ORDER BY timestamp DESC", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("RecentStickersModel"), RecentStickersQueryCallable(this, statement))
    }
}
