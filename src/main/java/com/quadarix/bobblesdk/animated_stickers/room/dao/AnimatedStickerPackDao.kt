/*
 * Room data access for sticker packs, built by hand. Writes run through CoroutinesRoom.execute in
 * a transaction, reads do not, and the queries hand their rows to callables that receive this DAO.
 * Prepared statements come from SharedSQLiteStatement subclasses: each use acquires one, binds it,
 * runs it inside begin/end transaction and releases it in finally. The user's "delete" only flags
 * the row, and the list and count queries filter on isDeletedByUser = 0. updateVisitTime is the
 * one blocking method.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel
import java.util.concurrent.Callable

/**
 * Downloaded animated sticker packs, table AnimatedStickerPackModel of AnimatedStickerDB.
 */
class AnimatedStickerPackDao(database: RoomDatabase) : StickerVisitUpdater {
    @JvmField
    val database: RoomDatabase = database

    @JvmField
    val packInsertionAdapter = StickerPackInsertAdapter(database)

    /**
     * Statement holders are reused; each use pairs acquire with release.
     */
    private val packDeletionAdapter = StickerPackDeleteAdapter(database)

    private val markDeletedStatement = MarkStickerPackDeletedQuery(database)

    private val visitTimeStatement = UpdateStickerPackVisitTimeQuery(database)

    @JvmField
    val packUpdateStatement = object : SharedSQLiteStatement(database) {
        // Parameter 1 is isVisited and parameter 2 is the pack id.
        override fun createQuery(): String = "UPDATE AnimatedStickerPackModel SET isVisited = ? WHERE ids = ?"
    }

    suspend fun insertPack(pack: AnimatedStickerPackModel) {
        // A single pack goes through the same list callable as a batch.
        CoroutinesRoom.execute(database, true, InsertStickerPacksCallable(this, arrayListOf(pack)))
    }

    suspend fun insert(packs: List<AnimatedStickerPackModel>) {
        // Copied into an ArrayList for the callable, so later changes to the caller's list have no
        // effect.
        CoroutinesRoom.execute(database, true, InsertStickerPacksCallable(this, ArrayList(packs)))
    }

    suspend fun delete(packs: List<AnimatedStickerPackModel>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // All packs are deleted in one transaction; if one delete throws, none of them
                // stay deleted.
                packDeletionAdapter.handleMultiple(packs)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Hides the pack for the user; the row stays, so an auto-download does not bring it back.
     */
    suspend fun deletePack(packId: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired before the transaction and released in finally after endTransaction, so the
            // statement goes back even when the update fails.
            val statement = markDeletedStatement.acquire()
            statement.bindLong(1, packId.toLong())
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                markDeletedStatement.release(statement)
            }
        })
    }

    suspend fun setVisited(packId: Int) {
        CoroutinesRoom.execute(database, true, MarkStickerPackDeletedCallable(this, packId))
    }

    override fun updateVisitTime(packId: Int, time: Long) {
        // Room check that this blocking method is not called inside a suspending transaction; it
        // runs on the caller's thread.
        database.assertNotSuspendingTransaction()
        val statement = visitTimeStatement.acquire()
        // Binding order follows the query: the time goes in parameter 1, the pack id in parameter
        // 2.
        statement.bindLong(1, time)
        statement.bindLong(2, packId.toLong())
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            visitTimeStatement.release(statement)
        }
    }

    /**
     * Packs the user has not deleted, in the order they were stored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStickerPacks(): List<AnimatedStickerPackModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AnimatedStickerPackModel WHERE isDeletedByUser = 0 ORDER BY timestamp ASC", 0)
        // Rows the user deleted are left out of this list but stay in the table.
        return CoroutinesRoom.execute(database, false, StickerPackListCallable(this, query)) as List<AnimatedStickerPackModel>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<AnimatedStickerPackModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AnimatedStickerPackModel", 0)
        return CoroutinesRoom.execute(database, false, StickerPackListCopyCallable(this, query)) as List<AnimatedStickerPackModel>
    }

    suspend fun getUnexploredPackCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnimatedStickerPackModel WHERE isVisited = 0 AND isDeletedByUser = 0", 0)
        // A null result counts as 0; packs the user deleted are not counted.
        return CoroutinesRoom.execute(database, false, StickerPackFirstIntCallable(this, query)) as Int? ?: 0
    }

    suspend fun isPackStored(packId: Int): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnimatedStickerPackModel WHERE ids = ?", 1)
        query.bindLong(1, packId.toLong())
        // True for one matching row or more, including packs the user deleted.
        return (CoroutinesRoom.execute(database, false, StickerPackFirstIntCallable(this, query)) as Int? ?: 0) > 0
    }

    /**
     * Counts the stored pack if its timestamp is newer than usedVersion (the time of the local
     * assets), so a result above zero means the pack changed since.
     */
    suspend fun countUpdatedPacks(packId: Int, usedVersion: Long): Int {
        // Strictly newer: a stored timestamp of 1000 gives 1 against usedVersion 900 but 0 against
        // 1000. A pack that is not stored also gives 0.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnimatedStickerPackModel WHERE ids = ? AND timestamp > ?", 2)
        query.bindLong(1, packId.toLong())
        query.bindLong(2, usedVersion)
        return CoroutinesRoom.execute(database, false, StickerPackFirstIntCallable(this, query)) as Int? ?: 0
    }
}
