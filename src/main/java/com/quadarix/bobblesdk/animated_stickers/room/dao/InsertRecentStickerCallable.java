/*
 * Inserts one recent sticker row through the DAO's insertion adapter inside a single database
 * transaction and returns Kotlin's Unit as its result.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertRecentStickerCallable implements Callable {
    public final AnimatedStickerDbModel sticker;
    public final AnimatedStickerDao2 dao;

    public InsertRecentStickerCallable(AnimatedStickerDao2 recentAnimatedStickerDao, AnimatedStickerDbModel animatedStickerDbModel) {
        this.dao = recentAnimatedStickerDao;
        this.sticker = animatedStickerDbModel;
    }

    @Override
    public final Object call() {
        // Both locals hold the same database, so beginTransaction and endTransaction act on one
        // transaction.
        RoomDatabase db = this.dao.database;
        RoomDatabase db2 = this.dao.database;
        db.beginTransaction();
        try {
            this.dao.recentStickerInsertionAdapter.insert(this.sticker);
            // Success is marked only after insert returns; if insert throws, this is skipped and
            // endTransaction in the finally block rolls back.
            db2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db2.endTransaction();
        }
    }
}
