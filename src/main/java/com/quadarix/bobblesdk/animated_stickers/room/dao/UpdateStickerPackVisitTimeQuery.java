/*
 * A reusable SQL statement that sets timeStampVisited to its first parameter for the pack whose
 * ids equals the second.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateStickerPackVisitTimeQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AnimatedStickerPackModel SET timeStampVisited = ? WHERE ids = ?";
    }

    public UpdateStickerPackVisitTimeQuery(RoomDatabase database) {
        super(database);
    }
}
