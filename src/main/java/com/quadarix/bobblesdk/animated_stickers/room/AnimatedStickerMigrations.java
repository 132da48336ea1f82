package com.quadarix.bobblesdk.animated_stickers.room;

import migration.SchemaMigration;

import sqlite.SupportDatabase;

import app.util3.Intrinsics;

public final class AnimatedStickerMigrations {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2) {
        @Override
        public final void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing rows get NULL for webpUrl. This matches the nullable column that the
            // version-2 schema validates.
            database.execSQL("ALTER TABLE `RecentAnimatedStickerModel` ADD COLUMN `webpUrl` TEXT");
        }
    };
}
