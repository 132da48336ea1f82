package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.SharedSQLiteStatement;

/**
 * Binds the visit time at 1 and the pack id at 2. An unknown id changes no row.
 */
public final class UpdateStickerPackVisitTimeQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AnimatedStickerPackModel SET timeStampVisited = ? WHERE ids = ?";
    }

    protected UpdateStickerPackVisitTimeQuery() {
        super(null);
    }
}
