/*
 * Room database implementation with one table, DumpEntry, holding logged events with an upload
 * type, retry count and last retry time. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the table, validates its schema when opened and starts the invalidation tracker;
 * getContentActivityDao builds the DAO lazily, once per database. clearAllTables empties the table
 * and compacts the file. The identity hash written into room_master_table must equal the one given
 * to RoomOpenHelper, or Room treats the stored schema as changed.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentActivityDB_Impl extends ContentActivityDB {

    /**
     * Lazily created DAO; volatile so the unlocked read in getContentActivityDao sees a fully
     * built instance published by another thread.
     */
    public volatile DumpEntryDaoImpl dumpEntryDao;

    @Override
    public final void clearAllTables() {
        // Blocking writes follow, so calling this on the main thread fails.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Deletion runs in a transaction; endTransaction in finally rolls it back if
            // setTransactionSuccessful was never reached.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `DumpEntry`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full WAL checkpoint first moves logged pages into the main file so VACUUM can
            // shrink it; VACUUM is skipped while a transaction is still open, since SQLite refuses
            // to vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; DumpEntry is the only observed table, so observers of it are
        // notified after writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DumpEntry");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version Room compares against the version stored in the database
        // file.
        RoomOpenHelper delegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // localId autoincrements; retryCount, lastRetryTime and eventMeta may be null,
                // every other column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DumpEntry` (`uploadType` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retryCount` INTEGER, `lastRetryTime` INTEGER, `eventName` TEXT NOT NULL, `eventMeta` TEXT, `eventTimestamp` INTEGER NOT NULL, `eventId` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash Room checks on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2239a01a29d8c6a793e1d829bd84fc05')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DumpEntry`");
                if (ContentActivityDB_Impl.this.mCallbacks != null) {
                    int size = ContentActivityDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContentActivityDB_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (ContentActivityDB_Impl.this.mCallbacks != null) {
                    int size = ContentActivityDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContentActivityDB_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database and starts invalidation tracking on it before any
                // registered callback's onOpen runs.
                ContentActivityDB_Impl.this.mDatabase = db;
                ContentActivityDB_Impl.this.internalInitInvalidationTracker(db);
                if (ContentActivityDB_Impl.this.mCallbacks != null) {
                    int size = ContentActivityDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContentActivityDB_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's standard pre-migration step, removing FTS sync triggers before the schema
                // is touched.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape: eight columns, localId the only primary key column, no foreign
                // keys or indices; TableInfo.read reads the actual shape from the file for
                // comparison.
                HashMap hashMap = new HashMap(8);
                hashMap.put("uploadType", new TableInfo.Column("uploadType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("lastRetryTime", new TableInfo.Column("lastRetryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("eventMeta", new TableInfo.Column("eventMeta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo tableInfo = new TableInfo("DumpEntry", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "DumpEntry");
                if (!tableInfo.equals(read)) {
                    // On mismatch, validation fails with both shapes in the message, and Room
                    // raises it when opening.
                    return new RoomOpenHelper.ValidationResult(false, "DumpEntry(com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2239a01a29d8c6a793e1d829bd84fc05", "a77fb54be7f7a84f83820f53d3376324");
        // The configured factory builds the real SQLite helper with the database name and this
        // delegate as its callback.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(delegate);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final DumpEntryDaoImpl getContentActivityDao() {
        DumpEntryDaoImpl dao;
        // Fast path without locking; the synchronized block checks again so two threads racing
        // here still create only one DAO.
        if (this.dumpEntryDao != null) {
            return this.dumpEntryDao;
        }
        synchronized (this) {
            if (this.dumpEntryDao == null) {
                this.dumpEntryDao = new DumpEntryDaoImpl(this);
            }
            dao = this.dumpEntryDao;
        }
        return dao;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared, and no specs are required for them.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DumpEntryDao needs no type converters.
        hashMap.put(DumpEntryDao.class, Collections.emptyList());
        return hashMap;
    }
}
