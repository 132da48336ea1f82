package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.SharedSQLiteStatement;

/**
 * Only sets a flag on the pack. Its row stays in the table.
 */
public final class MarkStickerPackDeletedQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AnimatedStickerPackModel SET isDeletedByUser = 1 WHERE ids = ?";
    }

    protected MarkStickerPackDeletedQuery() {
        super(null);
    }
}
