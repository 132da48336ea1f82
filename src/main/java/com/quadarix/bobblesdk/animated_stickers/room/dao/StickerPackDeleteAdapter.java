/*
 * Tells Room how to delete an AnimatedStickerPackModel: the SQL matches rows on the ids column and
 * bind supplies the model's ids value.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerPackDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `AnimatedStickerPackModel` WHERE `ids` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AnimatedStickerPackModel animatedStickerPackModel = (AnimatedStickerPackModel) entity;
        // With a null ids the bound NULL makes ids = NULL false for every row, so nothing is
        // deleted.
        if (animatedStickerPackModel.ids == null) {
            statement.bindNull(1);
            return;
        }
        Integer num = animatedStickerPackModel.ids;
        // The Integer is unboxed and widened to long because bindLong takes a long.
        statement.bindLong(1, (long) num.intValue());
    }

    public StickerPackDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
