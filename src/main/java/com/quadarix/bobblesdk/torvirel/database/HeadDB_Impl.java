package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of HeadDB over two tables, head_character and head_data. Every schema string
 * here must agree with the validation in g and with the identity hash.
 */
public final class HeadDB_Impl extends HeadDB {
    /**
     * Volatile so the double-checked lock in getHeadCharacterDao never hands another thread a
     * half-built DAO.
     */
    public volatile HeadCharacterDaoImpl _headCharacterDao;

    @Override
    public final k6.c_2 createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The first hash passed after this delegate must equal the hash written
        // into room_master_table in a.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void d(k6.b_2 db) {
                HeadDB_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                HeadDB_Impl.this.internalInitInvalidationTracker(db);
                // Registered callbacks run only after the connection is stored, foreign keys are
                // on and invalidation tracking is set up.
                List callbacks = HeadDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).a(db);
                    }
                }

            }

            @Override
            public final void a(k6.b_2 db) {
                // serverId has a unique index but stays nullable. SQLite treats NULLs as distinct,
                // so any number of unsynced heads can share a NULL serverId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `head_character` (`rawImagePath` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `shareUrl` TEXT, `relation` TEXT, `gender` TEXT NOT NULL, `name` TEXT, `ageGroup` TEXT, `headSource` TEXT NOT NULL, `creationTimestamp` INTEGER NOT NULL, `syncStatus` TEXT NOT NULL, `hasServerHead` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_head_character_serverId` ON `head_character` (`serverId`)");
                // The composite key allows at most one head_data row per character per bobbleType.
                // ON DELETE CASCADE removes them with their character only while foreign_keys is
                // ON.
                db.execSQL("CREATE TABLE IF NOT EXISTS `head_data` (`serverId` TEXT NOT NULL, `facePointMap` TEXT NOT NULL, `headPath` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `bobbleType` INTEGER NOT NULL, `headCharacterId` INTEGER NOT NULL, `faceTone` TEXT, `creationTimestamp` INTEGER NOT NULL, PRIMARY KEY(`headCharacterId`, `bobbleType`), FOREIGN KEY(`headCharacterId`) REFERENCES `head_character`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42. Change this hash together with
                // the one passed to RoomOpenHelper, or validation of an existing file fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '069f20755bd4d82f2d92cf97746a8b98')");
            }

            @Override
            public final void b(k6.b_2 db) {
                db.execSQL("DROP TABLE IF EXISTS `head_character`");
                db.execSQL("DROP TABLE IF EXISTS `head_data`");
            }

            @Override
            public final void c(k6.b_2 db) {
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(k6.b_2 db) {
                y8.a0_2.d(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult g(k6.b_2 db) {
                // The first constructor argument is the column's position in the primary key, with
                // 0 meaning not part of it. Here id is 1; in head_data, headCharacterId is 1 and
                // bobbleType is 2, matching PRIMARY KEY(headCharacterId, bobbleType).
                Map _columnsHeadCharacter = new HashMap(12);
                _columnsHeadCharacter.put("rawImagePath", new h6.a_2.a_3(0, 1, "rawImagePath", "TEXT", null, false));
                _columnsHeadCharacter.put("id", new h6.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsHeadCharacter.put("serverId", new h6.a_2.a_3(0, 1, "serverId", "TEXT", null, false));
                _columnsHeadCharacter.put("shareUrl", new h6.a_2.a_3(0, 1, "shareUrl", "TEXT", null, false));
                _columnsHeadCharacter.put("relation", new h6.a_2.a_3(0, 1, "relation", "TEXT", null, false));
                _columnsHeadCharacter.put("gender", new h6.a_2.a_3(0, 1, "gender", "TEXT", null, true));
                _columnsHeadCharacter.put("name", new h6.a_2.a_3(0, 1, "name", "TEXT", null, false));
                _columnsHeadCharacter.put("ageGroup", new h6.a_2.a_3(0, 1, "ageGroup", "TEXT", null, false));
                _columnsHeadCharacter.put("headSource", new h6.a_2.a_3(0, 1, "headSource", "TEXT", null, true));
                _columnsHeadCharacter.put("creationTimestamp", new h6.a_2.a_3(0, 1, "creationTimestamp", "INTEGER", null, true));
                _columnsHeadCharacter.put("syncStatus", new h6.a_2.a_3(0, 1, "syncStatus", "TEXT", null, true));
                _columnsHeadCharacter.put("hasServerHead", new h6.a_2.a_3(0, 1, "hasServerHead", "INTEGER", null, true));
                Set _foreignKeysHeadCharacter = new HashSet(0);
                Set _indicesHeadCharacter = new HashSet(1);
                _indicesHeadCharacter.add(new h6.a_2.d_2("index_head_character_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
                h6.a_2 _infoHeadCharacter = new h6.a_2("head_character", _columnsHeadCharacter, _foreignKeysHeadCharacter, _indicesHeadCharacter);
                h6.a_2 _existingHeadCharacter = h6.a_2.a(db, "head_character");
                // head_data is checked only after head_character matches, so the result reports
                // just the first mismatching table, with its expected and found schema.
                if (!_infoHeadCharacter.equals(_existingHeadCharacter)) {
                    return new RoomOpenHelper.ValidationResult(false, "head_character(com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter).\n Expected:\n" + _infoHeadCharacter + "\n Found:\n" + _existingHeadCharacter);
                } else {
                    Map _columnsHeadData = new HashMap(9);
                    _columnsHeadData.put("serverId", new h6.a_2.a_3(0, 1, "serverId", "TEXT", null, true));
                    _columnsHeadData.put("facePointMap", new h6.a_2.a_3(0, 1, "facePointMap", "TEXT", null, true));
                    _columnsHeadData.put("headPath", new h6.a_2.a_3(0, 1, "headPath", "TEXT", null, true));
                    _columnsHeadData.put("height", new h6.a_2.a_3(0, 1, "height", "INTEGER", null, true));
                    _columnsHeadData.put("width", new h6.a_2.a_3(0, 1, "width", "INTEGER", null, true));
                    _columnsHeadData.put("bobbleType", new h6.a_2.a_3(2, 1, "bobbleType", "INTEGER", null, true));
                    _columnsHeadData.put("headCharacterId", new h6.a_2.a_3(1, 1, "headCharacterId", "INTEGER", null, true));
                    _columnsHeadData.put("faceTone", new h6.a_2.a_3(0, 1, "faceTone", "TEXT", null, false));
                    _columnsHeadData.put("creationTimestamp", new h6.a_2.a_3(0, 1, "creationTimestamp", "INTEGER", null, true));
                    Set _foreignKeysHeadData = new HashSet(1);
                    // Must mirror the FOREIGN KEY clause in a: on delete CASCADE, on update NO
                    // ACTION, headCharacterId to id.
                    _foreignKeysHeadData.add(new h6.a_2.b_2("head_character", "CASCADE", "NO ACTION", Arrays.asList("headCharacterId"), Arrays.asList("id")));
                    Set _indicesHeadData = new HashSet(0);
                    h6.a_2 _infoHeadData = new h6.a_2("head_data", _columnsHeadData, _foreignKeysHeadData, _indicesHeadData);
                    h6.a_2 _existingHeadData = h6.a_2.a(db, "head_data");
                    if (!_infoHeadData.equals(_existingHeadData)) {
                        return new RoomOpenHelper.ValidationResult(false, "head_data(com.quadarix.bobblesdk.torvirel.model.db.HeadData).\n Expected:\n" + _infoHeadData + "\n Found:\n" + _existingHeadData);
                    } else return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "069f20755bd4d82f2d92cf97746a8b98", "2f10d600e1132324ebc2987fbdbfc8ee");
        k6.c_2.b_2.a_2 builder = k6.c_2.b_2.a(config.a);
        builder.b = config.b;
        builder.c = openCallback;
        return config.c.create(builder.a());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified for changes to either table, since combined head queries read
        // both.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "head_character", "head_data");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread; deleting and vacuuming can block.
        super.assertNotMainThread();
        k6.b_2 _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            // Foreign key checks are deferred to commit, so the order of the two deletes cannot
            // fail the transaction midway.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `head_character`");
            _db.execSQL("DELETE FROM `head_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoint and VACUUM run only after the transaction has ended. VACUUM is skipped
            // while an outer transaction is still open, because SQLite rejects VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final Set<Class<? extends fr.d_2>> getRequiredAutoMigrationSpecs() {
        Set _autoMigrationSpecsSet = (Set)(new HashSet());
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<g6.a_2> getAutoMigrations(Map<Class<? extends fr.d_2>, fr.d_2> autoMigrationSpecs) {
        // Version 1 has no auto migrations, so this list is always empty.
        return Arrays.asList(new g6.a_2[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map _typeConvertersMap = (Map)(new HashMap());
        // HeadRepository is listed with an empty list of required type converters.
        _typeConvertersMap.put(HeadRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final HeadCharacterDaoImpl getHeadCharacterDao() {
        // Lock-free fast path once the DAO exists. The synchronized re-check ensures only one DAO
        // is created per database instance.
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
