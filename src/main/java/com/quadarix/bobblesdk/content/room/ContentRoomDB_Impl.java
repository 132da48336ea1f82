/*
 * Room database for version 3 of the content schema, holding recently used stickers and sticker
 * pack download state. The open helper from createOpenHelper creates the tables on a fresh
 * database, checks their layout against the expected columns and indexes, and forwards lifecycle
 * events to the registered callbacks. Both DAOs are built on first request and then cached.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.quadarix.bobblesdk.content.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

public final class ContentRoomDB_Impl extends ContentRoomDB {
    /**
     * Cached DAOs, null until first requested; volatile so a DAO built under the lock is seen
     * whole by threads that read without it.
     */
    public volatile RecentStickersDao contentDao;
    public volatile StickerPackDao cacheDao;

    @Override
    public final RecentStickersDao getContentDao() {
        RecentStickersDao recentStickersDao;
        // Double-checked creation: the unlocked read returns at once when set, and the second
        // check under the lock stops two racing threads from building two DAOs.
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
        // Same double-checked creation as getContentDao, applied to the cache DAO field.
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
        // Room rejects this call on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db2 = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either fails, neither table is emptied.
            super.beginTransaction();
            db2.execSQL("DELETE FROM `RecentStickersModel`");
            db2.execSQL("DELETE FROM `StickerPackDownloadModel`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the connection is never left inside the
            // transaction.
            super.endTransaction();
            // A full WAL checkpoint writes the logged deletions into the main database file before
            // compacting.
            db2.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db2.inTransaction()) {
                db2.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; changes are tracked on the two named tables only.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "RecentStickersModel", "StickerPackDownloadModel");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 3 is the schema version; the first hash is stored in room_master_table
        // on creation and compared on open, and the second is the legacy hash also accepted.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            // Creates all tables of the current schema version.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // localId is the auto-incremented key, so rows are told apart by localId, not
                // stickerId; the NOT NULL columns match the not-null flags checked in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentStickersModel` (`stickerId` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `stickerCacheKey` TEXT, `shareTexts` TEXT, `enableShareTextInKeyboard` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `impressionTrackers` TEXT, `shareTrackers` TEXT, `headId` TEXT, `headSource` TEXT, `headRelation` TEXT, `headGender` TEXT, `headType` INTEGER, `headAgeRange` TEXT, `mascotId` INTEGER, `isTranslated` INTEGER NOT NULL, `translationLocale` TEXT, `otfText` TEXT)");
                // A second row with the same non-null stickerCacheKey fails to insert, while
                // SQLite lets any number of rows hold NULL there.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentStickersModel_stickerCacheKey` ON `RecentStickersModel` (`stickerCacheKey`)");
                // ids is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and picks a value
                // when a row is inserted with null ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StickerPackDownloadModel` (`ids` INTEGER, `iconUri` TEXT, `name` TEXT, `description` TEXT, `bannerUrl` TEXT, `isAutoDownloaded` INTEGER NOT NULL, `isVisited` INTEGER NOT NULL, `timeStampVisited` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isHeadSupported` INTEGER NOT NULL, `requireUserHead` INTEGER NOT NULL, `allowUserDelete` INTEGER NOT NULL, `isDeletedByUser` INTEGER NOT NULL, `sku` TEXT, PRIMARY KEY(`ids`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash that Room compares on later opens to detect a schema
                // the code does not match.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2bdc55d8b30d179152d460b679a713')");
            }

            // Drops all tables of the schema.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentStickersModel`");
                db.execSQL("DROP TABLE IF EXISTS `StickerPackDownloadModel`");
                // Callbacks hear of destructive migration only after both tables are dropped; a
                // null callback list is skipped.
                if (ContentRoomDB_Impl.this.mCallbacks != null) {
                    int size = ContentRoomDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContentRoomDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Passes creation on to each registered callback in list order; a null callback
                // list is skipped.
                if (ContentRoomDB_Impl.this.mCallbacks != null) {
                    int size = ContentRoomDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContentRoomDB_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                ContentRoomDB_Impl database = ContentRoomDB_Impl.this;
                // The database handle and invalidation tracker are set before callbacks run, so a
                // callback that uses this database finds them ready.
                database.mDatabase = db;
                database.internalInitInvalidationTracker(db);
                if (database.mCallbacks != null) {
                    int size = database.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers Room left in place before migrations
                // alter the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, not-null flag, primary key position (0
                // means not in the key), expected default (none) and origin; the map must equal
                // what is read from the database.
                HashMap hashMap = new HashMap(19);
                hashMap.put("stickerId", new TableInfo.Column("stickerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("stickerCacheKey", new TableInfo.Column("stickerCacheKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("shareTexts", new TableInfo.Column("shareTexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("enableShareTextInKeyboard", new TableInfo.Column("enableShareTextInKeyboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Only localId has a primary key position, 1, matching its PRIMARY KEY in
                // createAllTables.
                hashMap.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("impressionTrackers", new TableInfo.Column("impressionTrackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("shareTrackers", new TableInfo.Column("shareTrackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headId", new TableInfo.Column("headId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headSource", new TableInfo.Column("headSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headRelation", new TableInfo.Column("headRelation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headGender", new TableInfo.Column("headGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headType", new TableInfo.Column("headType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headAgeRange", new TableInfo.Column("headAgeRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("mascotId", new TableInfo.Column("mascotId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isTranslated", new TableInfo.Column("isTranslated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("translationLocale", new TableInfo.Column("translationLocale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("otfText", new TableInfo.Column("otfText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected, and exactly one index: unique, on stickerCacheKey
                // ascending, as created in createAllTables.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_RecentStickersModel_stickerCacheKey", true, Arrays.asList("stickerCacheKey"), Arrays.asList("ASC")));
                TableInfo recentStickersExpected = new TableInfo("RecentStickersModel", hashMap, hashSet, hashSet2);
                // Reads the actual columns, foreign keys and indexes of the table from the open
                // database.
                TableInfo recentStickersFound = TableInfo.read(db, "RecentStickersModel");
                // The first mismatching table ends validation, so StickerPackDownloadModel is not
                // checked when this one fails.
                if (!recentStickersExpected.equals(recentStickersFound)) {
                    // Prints both layouts, so a migration that left out a column shows exactly
                    // which one differs.
                    return new RoomOpenHelper.ValidationResult(false, "RecentStickersModel(com.quadarix.bobblesdk.content.model.db.RecentStickersModel).\n Expected:\n" + recentStickersExpected + "\n Found:\n" + recentStickersFound);
                }
                HashMap hashMap2 = new HashMap(14);
                // ids is nullable yet has primary key position 1, matching the nullable INTEGER
                // PRIMARY KEY column created above.
                hashMap2.put("ids", new TableInfo.Column("ids", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("iconUri", new TableInfo.Column("iconUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isAutoDownloaded", new TableInfo.Column("isAutoDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("timeStampVisited", new TableInfo.Column("timeStampVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isHeadSupported", new TableInfo.Column("isHeadSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("requireUserHead", new TableInfo.Column("requireUserHead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("allowUserDelete", new TableInfo.Column("allowUserDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isDeletedByUser", new TableInfo.Column("isDeletedByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                // No foreign keys or indexes are expected on the pack table.
                TableInfo stickerPackExpected = new TableInfo("StickerPackDownloadModel", hashMap2, hashSet3, hashSet4);
                TableInfo stickerPackFound = TableInfo.read(db, "StickerPackDownloadModel");
                if (!stickerPackExpected.equals(stickerPackFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickerPackDownloadModel(com.quadarix.bobblesdk.content.model.db.StickerPackModel).\n Expected:\n" + stickerPackExpected + "\n Found:\n" + stickerPackFound);
                }
                // Reached only when both tables match their expected layouts exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3a2bdc55d8b30d179152d460b679a713", "8012049d3a92c3df997cb4a5f9a7d734");
        // The SQLite helper comes from the configured factory under the configured name, with the
        // RoomOpenHelper as callback, so create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration openHelperConfig = builder.build();
        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations exist; upgrades rely on manual ones such as those in
        // ContentRoomMigrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs; both lists are empty.
        HashMap map = new HashMap();
        map.put(ContentDao.class, Collections.emptyList());
        map.put(TimestampUpdater.class, Collections.emptyList());
        return map;
    }
}
