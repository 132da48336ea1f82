/*
 * Tells Room how to write an AnimatedStickerDbModel as a row of RecentAnimatedStickerModel:
 * createQuery supplies insert-or-replace SQL and bind fills its ten placeholders from the model's
 * fields in column order. A row that conflicts with an existing one replaces it instead of raising
 * an error.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentStickerInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for localId, so localId 0 is written as NULL while
        // localId 7 is written as 7.
        return "INSERT OR REPLACE INTO `RecentAnimatedStickerModel` (`contentId`,`locale`,`headId`,`textToUse`,`previewUrl`,`webpUrl`,`stickerCacheKey`,`packId`,`localId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AnimatedStickerDbModel animatedStickerDbModel = (AnimatedStickerDbModel) entity;
        // Placeholder numbers are 1-based and must follow the column order in createQuery;
        // contentId is a primitive and needs no null check.
        statement.bindLong(1, (long) animatedStickerDbModel.contentId);
        // Each nullable field binds SQL NULL when absent, because bindString and bindLong cannot
        // take a Java null.
        if (animatedStickerDbModel.locale == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, animatedStickerDbModel.locale);
        }
        if (animatedStickerDbModel.headId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, animatedStickerDbModel.headId.longValue());
        }
        if (animatedStickerDbModel.textToUse == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, animatedStickerDbModel.textToUse);
        }
        if (animatedStickerDbModel.previewUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, animatedStickerDbModel.previewUrl);
        }
        if (animatedStickerDbModel.webpUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, animatedStickerDbModel.webpUrl);
        }
        if (animatedStickerDbModel.stickerCacheKey == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, animatedStickerDbModel.stickerCacheKey);
        }
        if (animatedStickerDbModel.packId == null) {
            statement.bindNull(8);
        } else {
            Integer num = animatedStickerDbModel.packId;
            statement.bindLong(8, (long) num.intValue());
        }
        // localId is always bound as a number; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(9, (long) animatedStickerDbModel.localId);
        // timestamp is a primitive long, so it has no null case.
        statement.bindLong(10, animatedStickerDbModel.timestamp);
    }

    public RecentStickerInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
