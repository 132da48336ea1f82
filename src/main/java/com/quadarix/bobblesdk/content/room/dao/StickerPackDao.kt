package com.quadarix.bobblesdk.content.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import java.util.concurrent.Callable

/**
 * Downloaded sticker packs, table StickerPackDownloadModel of ContentRoomDB.
 */
class StickerPackDao(database: RoomDatabase) : TimestampUpdater {
    @JvmField
    val __db: RoomDatabase = database

    @JvmField
    val __insertionAdapterOfStickerPackModel = StickerPackInsertAdapter(database)

    private val __deletionAdapterOfStickerPackModel = StickerPackDeleteAdapter(database)

    private val __preparedStmtOfMarkDeleted = StickerPackMarkDeletedQuery(database)

    private val __preparedStmtOfUpdateVisitTime = StickerPackUpdateVisitTimeQuery(database)

    @JvmField
    val __preparedStmtOfMarkVisited = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE StickerPackDownloadModel SET isVisited = ? WHERE ids = ?"
    }

    suspend fun insertStickerPack(model: StickerPackModel) {
        CoroutinesRoom.execute(__db, true, StickerPackInsertListCallable(this, arrayListOf(model)))
    }

    suspend fun insertStickerPacks(models: List<StickerPackModel>) {
        CoroutinesRoom.execute(__db, true, StickerPackInsertListCallable(this, ArrayList(models)))
    }

    suspend fun saveStickerPacks(models: List<StickerPackModel>) = insertStickerPacks(models)

    suspend fun deleteStickerPacks(models: List<StickerPackModel>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfStickerPackModel.handleMultiple(models)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * Hides the pack for the user; the row stays, so an auto-download does not bring it back.
     */
    suspend fun deleteStickerPack(packId: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
            val statement = __preparedStmtOfMarkDeleted.acquire()
            statement.bindLong(1, packId.toLong())
            __db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                __preparedStmtOfMarkDeleted.release(statement)
            }
        })
    }

    suspend fun markVisited(packId: Int) {
        CoroutinesRoom.execute(__db, true, StickerPackUpdateCallable(this, packId))
    }

    override fun updateTimestamp(tmpId: Int, time: Long) {
        __db.assertNotSuspendingTransaction()
        val statement = __preparedStmtOfUpdateVisitTime.acquire()
        statement.bindLong(1, time)
        statement.bindLong(2, tmpId.toLong())
        __db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfUpdateVisitTime.release(statement)
        }
    }

    /**
     * Packs the user has not deleted, in the order they were stored.
     */
    suspend fun getStickerPacks(): List<StickerPackModel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM StickerPackDownloadModel WHERE isDeletedByUser = 0 ORDER BY timestamp ASC", 0)
        return CoroutinesRoom.execute(__db, false, StickerPackListCallable(this, statement))
    }

    suspend fun getAllStickerPacks(): List<StickerPackModel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM StickerPackDownloadModel", 0)
        return CoroutinesRoom.execute(__db, false, StickerPackListFromIndexCallable(this, statement))
    }

    suspend fun getUnexploredCount(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StickerPackDownloadModel WHERE isVisited = 0 AND isDeletedByUser = 0", 0)
        return CoroutinesRoom.execute(__db, false, FirstIntegerQueryCallable(this, statement)) ?: 0
    }

    suspend fun isStickerPackStored(packId: Int): Boolean {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StickerPackDownloadModel WHERE ids = ?", 1)
        statement.bindLong(1, packId.toLong())
        return (CoroutinesRoom.execute(__db, false, FirstIntegerQueryCallable(this, statement)) ?: 0) > 0
    }

    /**
     * Counts the stored pack if its timestamp is newer than lastUpdatedTime (the time of the
     * local assets), so a result above zero means the pack changed since.
     */
    suspend fun isUpdated(packId: Int, lastUpdatedTime: Long): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StickerPackDownloadModel WHERE ids = ? AND timestamp > ?", 2)
        statement.bindLong(1, packId.toLong())
        statement.bindLong(2, lastUpdatedTime)
        return CoroutinesRoom.execute(__db, false, FirstIntegerQueryCallable(this, statement)) ?: 0
    }
}
