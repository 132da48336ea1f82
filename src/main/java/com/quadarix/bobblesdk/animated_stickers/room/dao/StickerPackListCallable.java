/*
 * Runs a sticker-pack query once and turns every result row into an AnimatedStickerPackModel,
 * returning the list. Column positions come from names, so the SELECT may order its columns freely
 * as long as all fourteen are present. Integer flag columns become booleans, nullable id and text
 * columns become Java nulls, and the query is released when the call ends, so each instance serves
 * one call.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class StickerPackListCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final AnimatedStickerPackDao dao;

    public StickerPackListCallable(AnimatedStickerPackDao animatedStickerPackDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = animatedStickerPackDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.database;
        RoomSQLiteQuery statement = this.query;
        Cursor c = DBUtil.query(db, statement, false);
        try {
            // Each lookup throws if the query omits that column, before any row is converted.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "ids");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "iconUri");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(c, "bannerUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(c, "isAutoDownloaded");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(c, "isVisited");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(c, "timeStampVisited");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(c, "timestamp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(c, "isHeadSupported");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(c, "requireUserHead");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(c, "allowUserDelete");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(c, "isDeletedByUser");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(c, "sku");
            // The list is sized to the row count up front; an empty result gives an empty list,
            // not null.
            List result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // Constructor arguments follow the table's column order. Flags use != 0, so any
                // nonzero value reads as true: isVisited 1 gives true, 0 gives false. The two time
                // columns use getLong with no null check.
                result.add(new AnimatedStickerPackModel(c.isNull(columnIndexOrThrow) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow)), c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2), c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3), c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4), c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5), c.getInt(columnIndexOrThrow6) != 0, c.getInt(columnIndexOrThrow7) != 0, c.getLong(columnIndexOrThrow8), c.getLong(columnIndexOrThrow9), c.getInt(columnIndexOrThrow10) != 0, c.getInt(columnIndexOrThrow11) != 0, c.getInt(columnIndexOrThrow12) != 0, c.getInt(columnIndexOrThrow13) != 0, c.isNull(columnIndexOrThrow14) ? null : c.getString(columnIndexOrThrow14)));
            }
            return result;
        } finally {
            c.close();
            // Releasing the query after the cursor closes returns it to Room; calling this
            // instance again would reuse a released query.
            statement.release();
        }
    }
}
