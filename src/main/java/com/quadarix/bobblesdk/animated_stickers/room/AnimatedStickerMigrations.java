/*
 * Holds the hand-written migration from schema version 1 to 2, adding the nullable webpUrl TEXT
 * column that the version-2 validator expects.
 */
package com.quadarix.bobblesdk.animated_stickers.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedStickerMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE `RecentAnimatedStickerModel` ADD COLUMN `webpUrl` TEXT");
        }
    };
}
