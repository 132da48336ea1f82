/*
 * Room database for a single table, language: it creates and validates that table's schema, wires
 * up change tracking for it, and hands out one shared LanguageDao_Impl. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the tables on first open and drops them on destructive
 * migration. On each open, the delegate checks that the stored table matches the expected columns.
 * The configuration's factory builds the final helper around that callback. clearAllTables empties
 * the table off the main thread, and no migrations, auto-migration specs or type converters are
 * declared.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class LanguageDatabase_Impl extends LanguageDatabase {
    /**
     * Created lazily by languageDao(). It is volatile, so a thread that sees it non-null also sees
     * a fully built DAO.
     */
    public volatile LanguageDao_Impl _languageDao;

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed, since the
        // delete and VACUUM below block.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if it succeeds; endTransaction in the finally runs either
            // way.
            beginTransaction();
            _db.execSQL("DELETE FROM `language`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only language is
        // observed.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The first hash passed after the delegate must
        // match the one written in createAllTables, since the helper compares it with the stored
        // hash on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Only id, code and locale are NOT NULL, with id as the primary key; the four URL
                // and Uri columns accept NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `locale` TEXT NOT NULL, `transliterationRegexMappingURL` TEXT, `transliterationModelURL` TEXT, `transliterationRegexMappingUri` TEXT, `transliterationModelUri` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, however
                // often the tables are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8383e83dff6d1527471da7e5f47c3c8b')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops the table, then passes the same handle to each registered callback as a
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `language`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker is initialised before user
                // callbacks run, so those callbacks already work against a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected columns, each with its type, NOT NULL flag and primary-key position,
                // where id alone has position 1. These must agree with the CREATE TABLE statement
                // above, or every open fails validation.
                final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(7);
                _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("transliterationRegexMappingURL", new TableInfo.Column("transliterationRegexMappingURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("transliterationModelURL", new TableInfo.Column("transliterationModelURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("transliterationRegexMappingUri", new TableInfo.Column("transliterationRegexMappingUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("transliterationModelUri", new TableInfo.Column("transliterationModelUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLanguage = new HashSet(0);
                final HashSet _indicesLanguage = new HashSet(0);
                final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
                final TableInfo _existingLanguage = TableInfo.read(db, "language");
                // Any difference in columns, foreign keys or indices between the expected and
                // found tables fails validation, and the message shows both descriptions.
                if (!_infoLanguage.equals(_existingLanguage)) {
                    return new RoomOpenHelper.ValidationResult(false, "language(com.quadarix.bobblesdk.bobble_transliteration.data.models.Language).\n"
                            + " Expected:\n" + _infoLanguage + "\n"
                            + " Found:\n" + _existingLanguage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8383e83dff6d1527471da7e5f47c3c8b", "7a0aa6391e56b53e6984583deceb9e63");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LanguageDao is listed with an empty converter list, as Language holds only a long and
        // strings.
        _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LanguageDao_Impl languageDao() {
        // Double-checked locking: the unsynchronised read serves the common case, and the locked
        // re-check ensures only one DAO is ever built.
        if (_languageDao != null) {
            return _languageDao;
        } else {
            synchronized (this) {
                if (_languageDao == null) {
                    _languageDao = new LanguageDao_Impl(this);
                }
                return _languageDao;
            }
        }
    }
}
