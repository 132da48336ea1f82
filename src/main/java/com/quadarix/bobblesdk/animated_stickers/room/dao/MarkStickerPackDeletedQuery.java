/*
 * A reusable SQL statement that sets isDeletedByUser to 1 for the pack whose ids column equals its
 * single bound parameter.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MarkStickerPackDeletedQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AnimatedStickerPackModel SET isDeletedByUser = 1 WHERE ids = ?";
    }

    public MarkStickerPackDeletedQuery(RoomDatabase database) {
        super(database);
    }
}
