/*
 * Runs a one-off query on the recent-sticker DAO's database and returns the first column of the
 * first row as an Integer, or null.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class RecentStickerFirstIntCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final AnimatedStickerDao2 dao;

    public RecentStickerFirstIntCallable(AnimatedStickerDao2 recentAnimatedStickerDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = recentAnimatedStickerDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Integer result;
        RoomDatabase db = this.dao.database;
        RoomSQLiteQuery statement = this.query;
        Cursor c = DBUtil.query(db, statement, false);
        try {
            // Null comes back both for an empty result and for a SQL NULL in the first column, so
            // callers cannot tell those two cases apart.
            if (!c.moveToFirst() || c.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(c.getInt(0));
            }
            return result;
        } finally {
            // The query is released after this single use, so each instance is meant to be called
            // once.
            c.close();
            statement.release();
        }
    }
}
