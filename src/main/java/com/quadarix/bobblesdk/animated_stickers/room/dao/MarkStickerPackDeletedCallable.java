/*
 * Runs the pack DAO's shared update statement for one pack id inside a transaction, returning
 * Unit, and hands the statement back when done.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MarkStickerPackDeletedCallable implements Callable {
    public final int packId;
    public final AnimatedStickerPackDao dao;

    public MarkStickerPackDeletedCallable(AnimatedStickerPackDao animatedStickerPackDao, int i) {
        this.dao = animatedStickerPackDao;
        this.packId = i;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.packUpdateStatement.acquire();
        // Placeholders are 1-based: slot 1 gets the value 1 and slot 2 gets the pack id.
        _stmt.bindLong(1, 1);
        _stmt.bindLong(2, (long) this.packId);
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Release comes after endTransaction and runs even when the update throws, so the
            // shared statement is always returned for the next caller.
            this.dao.packUpdateStatement.release(_stmt);
        }
    }
}
