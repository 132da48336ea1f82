package com.quadarix.bobblesdk.content.room;

import androidx.room.a0_2;
import androidx.room.h_2;
import androidx.room.q_2;
import androidx.room.z_2;

import com.quadarix.bobblesdk.content.room.dao.ContentDao;
import com.quadarix.bobblesdk.content.room.dao.RecentStickersDao;
import com.quadarix.bobblesdk.content.room.dao.StickerPackDao;
import com.quadarix.bobblesdk.content.room.dao.TimestampUpdater;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.o_2;

public final class ContentRoomDB_Impl extends ContentRoomDB {
    public volatile RecentStickersDao contentDao;
    public volatile StickerPackDao cacheDao;

    @Override
    public final RecentStickersDao getContentDao() {
        RecentStickersDao recentStickersDao;
        // Double-checked lazy creation: the volatile field lets the unlocked fast path see only a
        // fully built DAO, and the lock stops two threads building separate ones.
        if (this.contentDao != null) {
            return this.contentDao;
        }
        synchronized (this) {
            if (this.contentDao == null) {
                this.contentDao = new RecentStickersDao(this);
            }
            recentStickersDao = this.contentDao;
        }
        return recentStickersDao;
    }

    @Override
    public final StickerPackDao getCacheDao() {
        StickerPackDao stickerPackDao;
        // Same double-checked creation as the other DAO, using the same lock on this database.
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        synchronized (this) {
            if (this.cacheDao == null) {
                this.cacheDao = new StickerPackDao(this);
            }
            stickerPackDao = this.cacheDao;
        }
        return stickerPackDao;
    }

    @Override
    public final void clearAllTables() {
        // Must not be called on the main thread.
        super.assertNotMainThread();
        k6.b_2 db2 = getOpenHelper().getWritableDatabase();
        try {
            // Both tables are emptied in one transaction, so either both are cleared or, on
            // failure, neither is.
            super.beginTransaction();
            db2.execSQL("DELETE FROM `RecentStickersModel`");
            db2.execSQL("DELETE FROM `StickerPackDownloadModel`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction without the success mark rolls the deletes back.
            super.endTransaction();
            // The checkpoint writes the write-ahead log into the main file before the file is
            // compacted.
            db2.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is open.
            if (!db2.inTransaction()) {
                db2.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final q_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These table names must match the tables created in a() so that changes to both are
        // tracked.
        return new q_2(this, hashMap, hashMap2, "RecentStickersModel", "StickerPackDownloadModel");
    }

    @Override
    public final k6.c_2 createOpenHelper(h_2 config) {
        // The 3 is the schema version; opening an older file needs a migration chain reaching it,
        // like the ones in ContentRoomMigrations.
        a0_2 openHelperCallback = new a0_2(config, new a0_2.a_2(3) {
            // Creates all tables of the current schema version.
            @Override
            public final void a(k6.b_2 db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentStickersModel` (`stickerId` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `stickerCacheKey` TEXT, `shareTexts` TEXT, `enableShareTextInKeyboard` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `impressionTrackers` TEXT, `shareTrackers` TEXT, `headId` TEXT, `headSource` TEXT, `headRelation` TEXT, `headGender` TEXT, `headType` INTEGER, `headAgeRange` TEXT, `mascotId` INTEGER, `isTranslated` INTEGER NOT NULL, `translationLocale` TEXT, `otfText` TEXT)");
                // SQLite allows several NULL values in a unique index, so only non-null cache keys
                // must be distinct.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentStickersModel_stickerCacheKey` ON `RecentStickersModel` (`stickerCacheKey`)");
                // In SQLite an INTEGER PRIMARY KEY is the rowid, so inserting a null ids gets a
                // new id assigned.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StickerPackDownloadModel` (`ids` INTEGER, `iconUri` TEXT, `name` TEXT, `description` TEXT, `bannerUrl` TEXT, `isAutoDownloaded` INTEGER NOT NULL, `isVisited` INTEGER NOT NULL, `timeStampVisited` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isHeadSupported` INTEGER NOT NULL, `requireUserHead` INTEGER NOT NULL, `allowUserDelete` INTEGER NOT NULL, `isDeletedByUser` INTEGER NOT NULL, `sku` TEXT, PRIMARY KEY(`ids`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to the helper below, or the
                // schema check on open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2bdc55d8b30d179152d460b679a713')");
            }

            // Drops all tables of the schema.
            @Override
            public final void b(k6.b_2 db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentStickersModel`");
                db.execSQL("DROP TABLE IF EXISTS `StickerPackDownloadModel`");
                if (ContentRoomDB_Impl.this.mCallbacks != null) {
                    int size = ContentRoomDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((z_2.b_2) ContentRoomDB_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void c(k6.b_2 db) {
                if (ContentRoomDB_Impl.this.mCallbacks != null) {
                    int size = ContentRoomDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((z_2.b_2) ContentRoomDB_Impl.this.mCallbacks.get(i)).getClass();
                        o_2.f(db, "db");
                    }
                }
            }

            // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
            @Override
            public final void d(k6.b_2 db) {
                ContentRoomDB_Impl database = ContentRoomDB_Impl.this;
                // The handle is kept before tracking starts and before callbacks run, so both can
                // already use the open database.
                database.mDatabase = db;
                database.internalInitInvalidationTracker(db);
                if (database.mCallbacks != null) {
                    int size = database.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((z_2.b_2) database.mCallbacks.get(i)).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(k6.b_2 db) {
                y8.a0_2.d(db);
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final a0_2.b_2 g(k6.b_2 db) {
                // One entry per column, 19 in all; the first argument is 1 only for the primary
                // key, and the last boolean matches NOT NULL in the CREATE statement.
                HashMap hashMap = new HashMap(19);
                hashMap.put("stickerId", new h6.a_2.a_3(0, 1, "stickerId", "INTEGER", null, true));
                hashMap.put("localPath", new h6.a_2.a_3(0, 1, "localPath", "TEXT", null, true));
                hashMap.put("stickerCacheKey", new h6.a_2.a_3(0, 1, "stickerCacheKey", "TEXT", null, false));
                hashMap.put("shareTexts", new h6.a_2.a_3(0, 1, "shareTexts", "TEXT", null, false));
                hashMap.put("enableShareTextInKeyboard", new h6.a_2.a_3(0, 1, "enableShareTextInKeyboard", "INTEGER", null, true));
                hashMap.put("localId", new h6.a_2.a_3(1, 1, "localId", "INTEGER", null, true));
                hashMap.put("timestamp", new h6.a_2.a_3(0, 1, "timestamp", "INTEGER", null, true));
                hashMap.put("impressionTrackers", new h6.a_2.a_3(0, 1, "impressionTrackers", "TEXT", null, false));
                hashMap.put("shareTrackers", new h6.a_2.a_3(0, 1, "shareTrackers", "TEXT", null, false));
                hashMap.put("headId", new h6.a_2.a_3(0, 1, "headId", "TEXT", null, false));
                hashMap.put("headSource", new h6.a_2.a_3(0, 1, "headSource", "TEXT", null, false));
                hashMap.put("headRelation", new h6.a_2.a_3(0, 1, "headRelation", "TEXT", null, false));
                hashMap.put("headGender", new h6.a_2.a_3(0, 1, "headGender", "TEXT", null, false));
                hashMap.put("headType", new h6.a_2.a_3(0, 1, "headType", "INTEGER", null, false));
                hashMap.put("headAgeRange", new h6.a_2.a_3(0, 1, "headAgeRange", "TEXT", null, false));
                hashMap.put("mascotId", new h6.a_2.a_3(0, 1, "mascotId", "INTEGER", null, false));
                hashMap.put("isTranslated", new h6.a_2.a_3(0, 1, "isTranslated", "INTEGER", null, true));
                hashMap.put("translationLocale", new h6.a_2.a_3(0, 1, "translationLocale", "TEXT", null, false));
                hashMap.put("otfText", new h6.a_2.a_3(0, 1, "otfText", "TEXT", null, false));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Must match the index from a(): unique, on stickerCacheKey, ascending.
                hashSet2.add(new h6.a_2.d_2("index_RecentStickersModel_stickerCacheKey", true, Arrays.asList("stickerCacheKey"), Arrays.asList("ASC")));
                h6.a_2 recentStickersExpected = new h6.a_2("RecentStickersModel", hashMap, hashSet, hashSet2);
                h6.a_2 recentStickersFound = h6.a_2.a(db, "RecentStickersModel");
                // On a mismatch the check returns at once with both layouts in the message, and
                // the second table is not checked.
                if (!recentStickersExpected.equals(recentStickersFound)) {
                    return new a0_2.b_2(false, "RecentStickersModel(com.quadarix.bobblesdk.content.model.db.RecentStickersModel).\n Expected:\n" + recentStickersExpected + "\n Found:\n" + recentStickersFound);
                }
                HashMap hashMap2 = new HashMap(14);
                // ids is the primary key yet nullable here, as its column has no NOT NULL in the
                // CREATE statement.
                hashMap2.put("ids", new h6.a_2.a_3(1, 1, "ids", "INTEGER", null, false));
                hashMap2.put("iconUri", new h6.a_2.a_3(0, 1, "iconUri", "TEXT", null, false));
                hashMap2.put("name", new h6.a_2.a_3(0, 1, "name", "TEXT", null, false));
                hashMap2.put("description", new h6.a_2.a_3(0, 1, "description", "TEXT", null, false));
                hashMap2.put("bannerUrl", new h6.a_2.a_3(0, 1, "bannerUrl", "TEXT", null, false));
                hashMap2.put("isAutoDownloaded", new h6.a_2.a_3(0, 1, "isAutoDownloaded", "INTEGER", null, true));
                hashMap2.put("isVisited", new h6.a_2.a_3(0, 1, "isVisited", "INTEGER", null, true));
                hashMap2.put("timeStampVisited", new h6.a_2.a_3(0, 1, "timeStampVisited", "INTEGER", null, true));
                hashMap2.put("timestamp", new h6.a_2.a_3(0, 1, "timestamp", "INTEGER", null, true));
                hashMap2.put("isHeadSupported", new h6.a_2.a_3(0, 1, "isHeadSupported", "INTEGER", null, true));
                hashMap2.put("requireUserHead", new h6.a_2.a_3(0, 1, "requireUserHead", "INTEGER", null, true));
                hashMap2.put("allowUserDelete", new h6.a_2.a_3(0, 1, "allowUserDelete", "INTEGER", null, true));
                hashMap2.put("isDeletedByUser", new h6.a_2.a_3(0, 1, "isDeletedByUser", "INTEGER", null, true));
                hashMap2.put("sku", new h6.a_2.a_3(0, 1, "sku", "TEXT", null, false));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                h6.a_2 stickerPackExpected = new h6.a_2("StickerPackDownloadModel", hashMap2, hashSet3, hashSet4);
                h6.a_2 stickerPackFound = h6.a_2.a(db, "StickerPackDownloadModel");
                if (!stickerPackExpected.equals(stickerPackFound)) {
                    return new a0_2.b_2(false, "StickerPackDownloadModel(com.quadarix.bobblesdk.content.model.db.StickerPackModel).\n Expected:\n" + stickerPackExpected + "\n Found:\n" + stickerPackFound);
                }
                // Reached only when both tables match their expected layout.
                return new a0_2.b_2(true, null);
            }
        }, "3a2bdc55d8b30d179152d460b679a713", "8012049d3a92c3df997cb4a5f9a7d734");
        k6.c_2.b_2.a_2 builder = k6.c_2.b_2.a(config.a);
        builder.b = config.b;
        builder.c = openHelperCallback;
        k6.c_2.b_2 openHelperConfig = builder.a();
        return config.c.create(openHelperConfig);
    }

    @Override
    public final List<g6.a_2> getAutoMigrations(Map<Class<? extends fr.d_2>, fr.d_2> autoMigrationSpecs) {
        // No automatic migrations are declared, so this list and the spec set below are empty.
        return Arrays.asList(new g6.a_2[0]);
    }

    @Override
    public final Set<Class<? extends fr.d_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO type needs a type converter.
        HashMap map = new HashMap();
        map.put(ContentDao.class, Collections.emptyList());
        map.put(TimestampUpdater.class, Collections.emptyList());
        return map;
    }
}
