/*
 * Reads every row of a reusable recent-sticker query into a list of AnimatedStickerDbModel. Column
 * positions are looked up by name once per call, then each cursor row becomes a model whose
 * nullable columns turn into Java nulls. Unlike the one-shot callables, it keeps its query across
 * calls and frees it only in finalize, so the same instance can be called repeatedly.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class RecentStickerListCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final AnimatedStickerDao2 dao;

    public RecentStickerListCallable(AnimatedStickerDao2 recentAnimatedStickerDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = recentAnimatedStickerDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor c = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Looking columns up by name keeps the mapping independent of the SELECT's column
            // order; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "contentId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "locale");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "headId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "textToUse");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(c, "previewUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(c, "webpUrl");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(c, "stickerCacheKey");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(c, "packId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(c, "localId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(c, "timestamp");
            // The list is sized to the row count up front; an empty result gives an empty list,
            // never null.
            List result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // The constructor takes the first eight columns; seven of them are null-checked,
                // while contentId is read with getInt and no null check.
                AnimatedStickerDbModel item = new AnimatedStickerDbModel(c.getInt(columnIndexOrThrow), c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2), c.isNull(columnIndexOrThrow3) ? null : Long.valueOf(c.getLong(columnIndexOrThrow3)), c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4), c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5), c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6), c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7), c.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow8)));
                // localId and timestamp are set after construction because the constructor does
                // not take them; both are read without a null check.
                item.localId = c.getInt(columnIndexOrThrow9);
                item.timestamp = c.getLong(columnIndexOrThrow10);
                result.add(item);
            }
            return result;
        } finally {
            // Only the cursor is closed here; the query stays open for the next call.
            c.close();
        }
    }

    // The query is reused on every call, so it is released only when this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}
