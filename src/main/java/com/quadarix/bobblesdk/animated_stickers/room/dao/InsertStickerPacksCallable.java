/*
 * Inserts a list of sticker packs in one transaction through the pack DAO's insertion adapter, so
 * either every row is written or none is, and returns Unit.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InsertStickerPacksCallable implements Callable {
    public final ArrayList packs;
    public final AnimatedStickerPackDao dao;

    public InsertStickerPacksCallable(AnimatedStickerPackDao animatedStickerPackDao, ArrayList arrayList) {
        this.dao = animatedStickerPackDao;
        this.packs = arrayList;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.database;
        RoomDatabase db2 = this.dao.database;
        db.beginTransaction();
        try {
            // The adapter binds and runs its statement once per list element; an empty list writes
            // nothing and still commits.
            this.dao.packInsertionAdapter.insert(this.packs);
            db2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db2.endTransaction();
        }
    }
}
