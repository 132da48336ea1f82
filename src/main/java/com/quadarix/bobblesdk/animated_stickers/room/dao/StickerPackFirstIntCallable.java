/*
 * Runs a one-off query on the sticker-pack DAO's database and returns the first column of the
 * first row as an Integer, or null.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class StickerPackFirstIntCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final AnimatedStickerPackDao dao;

    public StickerPackFirstIntCallable(AnimatedStickerPackDao animatedStickerPackDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = animatedStickerPackDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Integer result;
        RoomDatabase db = this.dao.database;
        RoomSQLiteQuery statement = this.query;
        Cursor c = DBUtil.query(db, statement, false);
        try {
            // An empty result and a SQL NULL in the first column both yield null, so the caller
            // cannot tell them apart.
            if (!c.moveToFirst() || c.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(c.getInt(0));
            }
            return result;
        } finally {
            c.close();
            // The query is released after this single use, so each instance is meant to be called
            // once.
            statement.release();
        }
    }
}
