/*
 * Room data access written by hand. Inserts and deletes go through CoroutinesRoom.execute with
 * inTransaction true; the count and list queries pass false. Inserting goes through
 * InsertRecentStickerCallable, which gets this DAO, while deleting uses the adapter below inside
 * an explicit transaction. getRecentStickers returns a Flow that Room re-runs whenever the table
 * is invalidated.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Recently shared animated stickers, table RecentAnimatedStickerModel of AnimatedStickerDB.
 */
class AnimatedStickerDao2(database: RoomDatabase) : AnimatedStickerDao {
    /**
     * Public together with recentStickerInsertionAdapter; InsertRecentStickerCallable is given
     * this DAO, not the adapter.
     */
    @JvmField
    val database: RoomDatabase = database

    @JvmField
    val recentStickerInsertionAdapter = RecentStickerInsertAdapter(database)

    private val recentStickerDeletionAdapter =
        object : EntityDeletionOrUpdateAdapter<AnimatedStickerDbModel>(database) {
            override fun createQuery(): String = "DELETE FROM `RecentAnimatedStickerModel` WHERE `localId` = ?"

            // Only localId is bound, so the other fields play no part. A model still at localId 0
            // matches no row, because SQLite autoincrement keys start at 1.
            override fun bind(statement: SupportSQLiteStatement, entity: AnimatedStickerDbModel) {
                statement.bindLong(1, entity.localId.toLong())
            }
        }

    /**
     * Adds the sticker, or replaces the row with the same localId or stickerCacheKey.
     */
    suspend fun insert(sticker: AnimatedStickerDbModel) {
        CoroutinesRoom.execute(database, true, InsertRecentStickerCallable(this, sticker))
    }

    suspend fun deleteSticker(sticker: AnimatedStickerDbModel) {
        CoroutinesRoom.execute(database, true, Callable {
            // setTransactionSuccessful is reached only if handle does not throw; otherwise
            // endTransaction rolls the delete back.
            database.beginTransaction()
            try {
                recentStickerDeletionAdapter.handle(sticker)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun getCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RecentAnimatedStickerModel", 0)
        // A null result is read as 0.
        return CoroutinesRoom.execute(database, false, RecentStickerFirstIntCallable(this, query)) as Int? ?: 0
    }

    /**
     * Newest first; emits again whenever the table changes.
     */
    fun getRecentStickers(): Flow<List<AnimatedStickerDbModel>> {
        // The table name given to createFlow is the one Room watches for invalidation.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM RecentAnimatedStickerModel ORDER BY timestamp DESC", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("RecentAnimatedStickerModel"),
            RecentStickerListCallable(this, query) as Callable<List<AnimatedStickerDbModel>>)
    }
}
