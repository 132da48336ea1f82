/*
 * Implements the Room database. Each time a connection opens, it turns on foreign keys, starts
 * change tracking and runs the registered callbacks. A new file gets the two tables, while an
 * existing file is checked column by column against the expected schema before use. Each head_data
 * row belongs to a head_character row through headCharacterId and is deleted with it.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums the file,
 * and the DAO is built once per database object and reused.
 */
package com.quadarix.bobblesdk.torvirel.database;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeadDB_Impl extends HeadDB {
    /**
     * Cached DAO. It is volatile so that the unlocked null check in getHeadCharacterDao sees a
     * fully built object published by another thread.
     */
    public volatile HeadCharacterDaoImpl _headCharacterDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 1 is the schema version, and the two hash strings passed after it let
        // Room tell whether the file on disk was written for this schema.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                HeadDB_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Must run on every open so that observers of head_character and head_data are
                // told about writes.
                HeadDB_Impl.this.internalInitInvalidationTracker(db);
                // Holds the callbacks added through the builder. It is null when none were
                // registered, which is why it is checked first.
                List callbacks = HeadDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onOpen(db);
                    }
                }

            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Because id is AUTOINCREMENT, ids of deleted rows are not handed out again.
                // hasServerHead is an integer flag that ClearServerHeadQuery sets to 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `head_character` (`rawImagePath` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `shareUrl` TEXT, `relation` TEXT, `gender` TEXT NOT NULL, `name` TEXT, `ageGroup` TEXT, `headSource` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `hasServerHead` INTEGER NOT NULL)");
                // The index is unique on serverId, but SQLite treats NULLs as distinct. So many
                // unsynced rows may all hold NULL, yet no two rows can ever hold the same server
                // id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_head_character_serverId` ON `head_character` (`serverId`)");
                // The composite key allows one row per character and bobbleType. Deleting a
                // character removes its rows through CASCADE, as long as foreign keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `head_data` (`serverId` TEXT NOT NULL, `facePointMap` TEXT NOT NULL, `headPath` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `bobbleType` INTEGER NOT NULL, `headCharacterId` INTEGER NOT NULL, `faceTone` TEXT, `creationTimestamp` INTEGER NOT NULL, PRIMARY KEY(`headCharacterId`, `bobbleType`), FOREIGN KEY(`headCharacterId`) REFERENCES `head_character`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Stores the identity hash that Room reads back on later opens to detect a schema
                // mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '069f20755bd4d82f2d92cf97746a8b98')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it recreates the schema destructively, and every stored
                // head is lost.
                db.execSQL("DROP TABLE IF EXISTS `head_character`");
                db.execSQL("DROP TABLE IF EXISTS `head_data`");
            }

            // Nothing beyond createAllTables runs when the file is first created.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers Room had added, so that a migration can alter
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                Map _columnsHeadCharacter = new HashMap(12);
                _columnsHeadCharacter.put("rawImagePath", new TableInfo.Column("rawImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 1 makes id the only key column; 0 on the other columns means they
                // are not part of the key.
                _columnsHeadCharacter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("headSource", new TableInfo.Column("headSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeadCharacter.put("hasServerHead", new TableInfo.Column("hasServerHead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                Set _foreignKeysHeadCharacter = new HashSet(0);
                Set _indicesHeadCharacter = new HashSet(1);
                _indicesHeadCharacter.add(new TableInfo.Index("index_head_character_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
                TableInfo _infoHeadCharacter = new TableInfo("head_character", _columnsHeadCharacter, _foreignKeysHeadCharacter, _indicesHeadCharacter);
                TableInfo _existingHeadCharacter = TableInfo.read(db, "head_character");
                if (!_infoHeadCharacter.equals(_existingHeadCharacter)) {
                    return new RoomOpenHelper.ValidationResult(false, "head_character(com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter).\n Expected:\n" + _infoHeadCharacter + "\n Found:\n" + _existingHeadCharacter);
                } else {
                    Map _columnsHeadData = new HashMap(9);
                    _columnsHeadData.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("facePointMap", new TableInfo.Column("facePointMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("headPath", new TableInfo.Column("headPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    // Positions 2 and 1 give the key order (headCharacterId, bobbleType), which
                    // matches the PRIMARY KEY in createAllTables; swapping them would fail
                    // validation.
                    _columnsHeadData.put("bobbleType", new TableInfo.Column("bobbleType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("headCharacterId", new TableInfo.Column("headCharacterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("faceTone", new TableInfo.Column("faceTone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsHeadData.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    Set _foreignKeysHeadData = new HashSet(1);
                    // Must mirror the CREATE TABLE clause: headCharacterId references id, with
                    // CASCADE on delete and NO ACTION on update.
                    _foreignKeysHeadData.add(new TableInfo.ForeignKey("head_character", "CASCADE", "NO ACTION", Arrays.asList("headCharacterId"), Arrays.asList("id")));
                    Set _indicesHeadData = new HashSet(0);
                    TableInfo _infoHeadData = new TableInfo("head_data", _columnsHeadData, _foreignKeysHeadData, _indicesHeadData);
                    TableInfo _existingHeadData = TableInfo.read(db, "head_data");
                    if (!_infoHeadData.equals(_existingHeadData)) {
                        return new RoomOpenHelper.ValidationResult(false, "head_data(com.quadarix.bobblesdk.torvirel.model.db.HeadData).\n Expected:\n" + _infoHeadData + "\n Found:\n" + _existingHeadData);
                    } else return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "069f20755bd4d82f2d92cf97746a8b98", "2f10d600e1132324ebc2987fbdbfc8ee");
        // Wraps the delegate in an open helper from the configured factory, using the database
        // name given to the builder.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openCallback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The names listed are
        // the tables that observers can watch.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "head_character", "head_data");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            // Postpones foreign key checks until commit, so the order of the two deletes cannot
            // fail partway; by commit, both tables are empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `head_character`");
            _db.execSQL("DELETE FROM `head_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended, so the write-ahead log is folded back into the
            // main file before vacuuming.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. So if the caller had an outer transaction
            // open, the vacuum is skipped and the file keeps its freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so no specs are required.
        Set _autoMigrationSpecsSet = (Set)(new HashSet());
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map _typeConvertersMap = (Map)(new HashMap());
        // Lists HeadRepository with no type converters that must be supplied to the builder.
        _typeConvertersMap.put(HeadRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final HeadCharacterDaoImpl getHeadCharacterDao() {
        if (this._headCharacterDao != null) {
            return this._headCharacterDao;
        } else {
            synchronized (this) {
                if (this._headCharacterDao == null) {
                    this._headCharacterDao = new HeadCharacterDaoImpl(this);
                }
            }

            return this._headCharacterDao;
        }
    }
}
