package com.quadarix.bobblesdk.content.room;

import k6.b_2;

import app.util3.o_2;

public final class ContentRoomMigrations {
    /**
     * Each migration only adds columns, so existing rows keep their data.
     */
    public static final g6.a_2 migration1To2 = new g6.a_2(1, 2) {
        @Override
        public final void a(b_2 database) {
            o_2.f(database, "database");
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `headAgeRange` TEXT");
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `mascotId` INTEGER");
        }
    };

    public static final g6.a_2 migration2To3 = new g6.a_2(2, 3) {
        @Override
        public final void a(b_2 database) {
            o_2.f(database, "database");
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `shareTexts` TEXT");
            // SQLite needs a default when adding a NOT NULL column; existing rows get 0.
            database.execSQL("ALTER TABLE `RecentStickersModel` ADD COLUMN `enableShareTextInKeyboard` INTEGER NOT NULL DEFAULT 0");
        }
    };
}
