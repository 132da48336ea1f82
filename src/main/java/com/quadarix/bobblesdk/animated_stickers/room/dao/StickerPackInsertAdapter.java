/*
 * Tells Room how to write an AnimatedStickerPackModel as a row of the AnimatedStickerPackModel
 * table with insert-or-replace SQL, so a pack that conflicts with an existing row overwrites it.
 * bind fills fourteen placeholders in the SQL's column order, turning nullable fields into SQL
 * NULL and booleans into 0 or 1.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerPackInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Unlike the recent-sticker insert, ids has no nullif wrapper, so a null ids binds NULL
        // as-is.
        return "INSERT OR REPLACE INTO `AnimatedStickerPackModel` (`ids`,`iconUri`,`name`,`description`,`bannerUrl`,`isAutoDownloaded`,`isVisited`,`timeStampVisited`,`timestamp`,`isHeadSupported`,`requireUserHead`,`allowUserDelete`,`isDeletedByUser`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AnimatedStickerPackModel animatedStickerPackModel = (AnimatedStickerPackModel) entity;
        // ids is a nullable Integer, so its null case binds NULL and the other case unboxes it.
        if (animatedStickerPackModel.ids == null) {
            statement.bindNull(1);
        } else {
            Integer num = animatedStickerPackModel.ids;
            statement.bindLong(1, (long) num.intValue());
        }
        if (animatedStickerPackModel.iconUri == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, animatedStickerPackModel.iconUri);
        }
        if (animatedStickerPackModel.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, animatedStickerPackModel.name);
        }
        if (animatedStickerPackModel.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, animatedStickerPackModel.description);
        }
        if (animatedStickerPackModel.bannerUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, animatedStickerPackModel.bannerUrl);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // list callables read it back with getInt != 0.
        statement.bindLong(6, animatedStickerPackModel.isAutoDownloaded ? 1 : 0);
        statement.bindLong(7, animatedStickerPackModel.isVisited ? 1 : 0);
        // Both time fields are primitive longs and are bound without a null check.
        statement.bindLong(8, animatedStickerPackModel.timeStampVisited);
        statement.bindLong(9, animatedStickerPackModel.timestamp);
        statement.bindLong(10, animatedStickerPackModel.isHeadSupported ? 1 : 0);
        statement.bindLong(11, animatedStickerPackModel.requireUserHead ? 1 : 0);
        statement.bindLong(12, animatedStickerPackModel.allowUserDelete ? 1 : 0);
        statement.bindLong(13, animatedStickerPackModel.isDeletedByUser ? 1 : 0);
        // sku is the last placeholder, so returning early after binding NULL skips no other
        // binding.
        if (animatedStickerPackModel.sku == null) {
            statement.bindNull(14);
            return;
        }
        statement.bindString(14, animatedStickerPackModel.sku);
    }

    public StickerPackInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
