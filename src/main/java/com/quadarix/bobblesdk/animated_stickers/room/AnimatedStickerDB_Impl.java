/*
 * Room database implementation for two tables, recent animated stickers and sticker packs, at
 * schema version 2. createOpenHelper hands SQLite a delegate that creates, drops and validates
 * both tables, writes the identity hash, and runs registered callbacks at each lifecycle step. The
 * two DAOs are built lazily and shared through volatile fields with double-checked locking.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.quadarix.bobblesdk.animated_stickers.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.quadarix.bobblesdk.animated_stickers.room.dao.AnimatedStickerDao;
import com.quadarix.bobblesdk.animated_stickers.room.dao.AnimatedStickerDao2;
import com.quadarix.bobblesdk.animated_stickers.room.dao.AnimatedStickerPackDao;
import com.quadarix.bobblesdk.animated_stickers.room.dao.StickerVisitUpdater;

import androidx.room.util.DBUtil;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedStickerDB_Impl extends AnimatedStickerDB {

    /**
     * volatile makes a DAO published inside the synchronized block visible to threads that take
     * the unlocked fast path in the getter.
     */
    public volatile AnimatedStickerDao2 animatedStickerDao;

    public volatile AnimatedStickerPackDao animatedStickerPackDao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches both table names so observers of either table are notified on
        // writes; the empty maps declare no shadow tables and no view-to-table links.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RecentAnimatedStickerModel", "AnimatedStickerPackModel");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to Delegate is the schema version; it must equal the target version of
        // MIGRATION_1_2, or Room will find no migration path from version 1.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // localId is the autoincrement primary key, while contentId is only a required
                // column, so the same content can appear in several rows. webpUrl is included here
                // so fresh installs match databases upgraded by MIGRATION_1_2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentAnimatedStickerModel` (`contentId` INTEGER NOT NULL, `locale` TEXT, `headId` INTEGER, `textToUse` TEXT, `previewUrl` TEXT, `webpUrl` TEXT, `stickerCacheKey` TEXT, `packId` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Uniqueness applies to stickerCacheKey, but the column is nullable and SQLite
                // treats NULLs as distinct, so several rows with no key can coexist.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentAnimatedStickerModel_stickerCacheKey` ON `RecentAnimatedStickerModel` (`stickerCacheKey`)");
                // ids is a nullable INTEGER primary key, and every boolean and long field is
                // stored as INTEGER NOT NULL; the validator below expects exactly these flags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AnimatedStickerPackModel` (`ids` INTEGER, `iconUri` TEXT, `name` TEXT, `description` TEXT, `bannerUrl` TEXT, `isAutoDownloaded` INTEGER NOT NULL, `isVisited` INTEGER NOT NULL, `timeStampVisited` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isHeadSupported` INTEGER NOT NULL, `requireUserHead` INTEGER NOT NULL, `allowUserDelete` INTEGER NOT NULL, `isDeletedByUser` INTEGER NOT NULL, `sku` TEXT, PRIMARY KEY(`ids`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash under row id 42 is what Room compares on later opens to detect
                // a schema change; it must stay equal to the first hash passed to RoomOpenHelper
                // below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6f30758a565a6cbe10722fa7baf2489')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Both tables are dropped before callbacks hear onDestructiveMigration, so
                // callbacks see an empty schema.
                db.execSQL("DROP TABLE IF EXISTS `RecentAnimatedStickerModel`");
                db.execSQL("DROP TABLE IF EXISTS `AnimatedStickerPackModel`");
                if (AnimatedStickerDB_Impl.this.mCallbacks != null) {
                    int size = AnimatedStickerDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AnimatedStickerDB_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                if (AnimatedStickerDB_Impl.this.mCallbacks != null) {
                    int size = AnimatedStickerDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AnimatedStickerDB_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker is set up before user
                // callbacks run, so a callback that queries or observes tables in onOpen finds
                // them ready.
                AnimatedStickerDB_Impl.this.mDatabase = db;
                AnimatedStickerDB_Impl.this.internalInitInvalidationTracker(db);
                if (AnimatedStickerDB_Impl.this.mCallbacks != null) {
                    int size = AnimatedStickerDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AnimatedStickerDB_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before any migration runs; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, not-null flag, primary-key position (0
                // means not part of the key), default value and origin. They must mirror the
                // CREATE TABLE statement above, or validation fails on every open.
                HashMap hashMap = new HashMap(10);
                hashMap.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("headId", new TableInfo.Column("headId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("textToUse", new TableInfo.Column("textToUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("webpUrl", new TableInfo.Column("webpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("stickerCacheKey", new TableInfo.Column("stickerCacheKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("packId", new TableInfo.Column("packId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 1 makes localId the only primary-key column, matching INTEGER PRIMARY
                // KEY AUTOINCREMENT.
                hashMap.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet = new HashSet(0);
                HashSet recentIndices = new HashSet(1);
                recentIndices.add(new TableInfo.Index("index_RecentAnimatedStickerModel_stickerCacheKey", true, Arrays.asList("stickerCacheKey"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("RecentAnimatedStickerModel", hashMap, hashSet, recentIndices);
                // TableInfo.read reads the schema actually on disk. Any difference in columns,
                // flags, keys or indices yields a failed result whose message shows the expected
                // and found tables.
                TableInfo existingRecent = TableInfo.read(db, "RecentAnimatedStickerModel");
                if (!tableInfo.equals(existingRecent)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentAnimatedStickerModel(com.quadarix.bobblesdk.animated_stickers.data.model.db.RecentAnimatedStickerModel).\n Expected:\n" + tableInfo + "\n Found:\n" + existingRecent);
                }
                HashMap packColumns = new HashMap(14);
                // ids is primary-key position 1 yet not-null false, matching the nullable Integer
                // field and the CREATE TABLE statement.
                packColumns.put("ids", new TableInfo.Column("ids", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("iconUri", new TableInfo.Column("iconUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("isAutoDownloaded", new TableInfo.Column("isAutoDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("timeStampVisited", new TableInfo.Column("timeStampVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("isHeadSupported", new TableInfo.Column("isHeadSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("requireUserHead", new TableInfo.Column("requireUserHead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("allowUserDelete", new TableInfo.Column("allowUserDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("isDeletedByUser", new TableInfo.Column("isDeletedByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                packColumns.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The pack table declares no foreign keys and no indices, so an index added on
                // disk without a change here would fail validation.
                TableInfo packTableInfo = new TableInfo("AnimatedStickerPackModel", packColumns, new HashSet(0), new HashSet(0));
                TableInfo existingPack = TableInfo.read(db, "AnimatedStickerPackModel");
                // Validation passes only when the recent table has already matched above and the
                // pack table matches here.
                if (packTableInfo.equals(existingPack)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "AnimatedStickerPackModel(com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel).\n Expected:\n" + packTableInfo + "\n Found:\n" + existingPack);
            }
        }, "e6f30758a565a6cbe10722fa7baf2489", "2c9e9abf32f1a43a0128ec4fd4ef7d73");
        // The helper takes the context and file name from the Room configuration; the
        // RoomOpenHelper becomes its callback, so create, upgrade and open all go through the
        // delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
    public final AnimatedStickerDao2 getStickerDao() {
        AnimatedStickerDao2 _animatedStickerDao2;
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two threads from each building their own instance.
        if (this.animatedStickerDao != null) {
            return this.animatedStickerDao;
        }
        synchronized (this) {
            if (this.animatedStickerDao == null) {
                this.animatedStickerDao = new AnimatedStickerDao2(this);
            }
            _animatedStickerDao2 = this.animatedStickerDao;
        }
        return _animatedStickerDao2;
    }

    @Override // com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
    public final AnimatedStickerPackDao getStickerMetaDao() {
        AnimatedStickerPackDao _animatedStickerPackDao;
        // Same double-checked pattern as getStickerDao, guarded by the same monitor (this).
        if (this.animatedStickerPackDao != null) {
            return this.animatedStickerPackDao;
        }
        synchronized (this) {
            if (this.animatedStickerPackDao == null) {
                this.animatedStickerPackDao = new AnimatedStickerPackDao(this);
            }
            _animatedStickerPackDao = this.animatedStickerPackDao;
        }
        return _animatedStickerPackDao;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations. Schema changes go through hand-written Migration
        // objects such as MIGRATION_1_2.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both classes listed need no type converters; the map is keyed by AnimatedStickerDao and
        // StickerVisitUpdater, not by the classes the DAO getters return.
        HashMap hashMap = new HashMap();
        hashMap.put(AnimatedStickerDao.class, Collections.emptyList());
        hashMap.put(StickerVisitUpdater.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here if this is called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase _writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, and setTransactionSuccessful comes only after
            // both, so a failure in either leaves both tables as they were.
            beginTransaction();
            _writableDatabase.execSQL("DELETE FROM `RecentAnimatedStickerModel`");
            _writableDatabase.execSQL("DELETE FROM `AnimatedStickerPackModel`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back. The FULL WAL checkpoint then writes the log
            // back into the main file, and VACUUM runs only outside an enclosing transaction
            // because SQLite rejects VACUUM inside one.
            endTransaction();
            _writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_writableDatabase.inTransaction()) {
                _writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
