/*
 * Manual Room migrations that add columns to RecentStickersModel, from version 1 to 2 and from 2
 * to 3. Applied in order, they reach the version 3 layout that ContentRoomDB_Impl validates.
 */
package com.quadarix.bobblesdk.content.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ContentRoomMigrations {
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // ALTER TABLE ADD COLUMN leaves existing rows with NULL in these new nullable columns.
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `headAgeRange` TEXT");
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `mascotId` INTEGER");
        }
    };

    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `shareTexts` TEXT");
            // SQLite requires a default when adding a NOT NULL column, so existing rows get 0
            // here.
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `enableShareTextInKeyboard` INTEGER NOT NULL DEFAULT 0");
        }
    };
}
