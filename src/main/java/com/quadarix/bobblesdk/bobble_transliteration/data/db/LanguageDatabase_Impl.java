package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import androidx.room.a0_2;
import androidx.room.h_2;
import androidx.room.q_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.o_2;

/**
 * Room database holding only the `language` table. It builds the open helper, validates the schema
 * and hands out a single DAO instance.
 */
public final class LanguageDatabase_Impl extends LanguageDatabase {
    /**
     * volatile so the unlocked read in languageDao() sees a fully built DAO once another thread
     * has published it under the lock.
     */
    public volatile LanguageDao_Impl _languageDao;

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        final k6.b_2 _db = getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction, so either every row is removed or none is.
            beginTransaction();
            _db.execSQL("DELETE FROM `language`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run after endTransaction because SQLite refuses VACUUM
            // inside an open transaction. If an outer transaction is still open, VACUUM is
            // skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final q_2 createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // `language` is the only table watched for changes. There are no shadow or view tables to
        // map.
        return new q_2(this, _shadowTablesMap, _viewTables, "language");
    }

    @Override
    public final k6.c_2 createOpenHelper(h_2 configuration) {
        final a0_2 _openCallback = new a0_2(configuration, new a0_2.a_2(1) {
            @Override
            public void a(final k6.b_2 db) {
                // The columns and NOT NULL flags here must match the expected table built in g(),
                // or validation fails on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `locale` TEXT NOT NULL, `transliterationRegexMappingURL` TEXT, `transliterationModelURL` TEXT, `transliterationRegexMappingUri` TEXT, `transliterationModelUri` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash passed with this callback. Change
                // both together when the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8383e83dff6d1527471da7e5f47c3c8b')");
            }

            @Override
            public void b(final k6.b_2 db) {
                db.execSQL("DROP TABLE IF EXISTS `language`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final k6.b_2 db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                        o_2.f(db, "db");
                    }
                }
            }

            @Override
            public void d(final k6.b_2 db) {
                // mDatabase is assigned before the tracker is initialised and callbacks run, so
                // both see the opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final k6.b_2 db) {
                y8.a0_2.d(db);
            }

            @Override
            public a0_2.b_2 g(final k6.b_2 db) {
                // Expected shape of `language`. The last flag is true exactly for the NOT NULL
                // columns of the CREATE TABLE statement, and the sizes of 7 match its column
                // count.
                final HashMap<String, h6.a_2.a_3> _columnsLanguage = new HashMap<String, h6.a_2.a_3>(7);
                _columnsLanguage.put("id", new h6.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsLanguage.put("code", new h6.a_2.a_3(0, 1, "code", "TEXT", null, true));
                _columnsLanguage.put("locale", new h6.a_2.a_3(0, 1, "locale", "TEXT", null, true));
                _columnsLanguage.put("transliterationRegexMappingURL", new h6.a_2.a_3(0, 1, "transliterationRegexMappingURL", "TEXT", null, false));
                _columnsLanguage.put("transliterationModelURL", new h6.a_2.a_3(0, 1, "transliterationModelURL", "TEXT", null, false));
                _columnsLanguage.put("transliterationRegexMappingUri", new h6.a_2.a_3(0, 1, "transliterationRegexMappingUri", "TEXT", null, false));
                _columnsLanguage.put("transliterationModelUri", new h6.a_2.a_3(0, 1, "transliterationModelUri", "TEXT", null, false));
                final HashSet _foreignKeysLanguage = new HashSet(0);
                final HashSet _indicesLanguage = new HashSet(0);
                final h6.a_2 _infoLanguage = new h6.a_2("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
                final h6.a_2 _existingLanguage = h6.a_2.a(db, "language");
                // A mismatch is reported as a failed result carrying both the expected and the
                // found description, rather than thrown here.
                if (!_infoLanguage.equals(_existingLanguage)) {
                    return new a0_2.b_2(false, "language(com.quadarix.bobblesdk.bobble_transliteration.data.models.Language).\n"
                            + " Expected:\n" + _infoLanguage + "\n"
                            + " Found:\n" + _existingLanguage);
                }
                return new a0_2.b_2(true, null);
            }
        }, "8383e83dff6d1527471da7e5f47c3c8b", "7a0aa6391e56b53e6984583deceb9e63");
        final k6.c_2.b_2.a_2 config = k6.c_2.b_2.a(configuration.a);
        config.b = configuration.b;
        config.c = _openCallback;
        return configuration.c.create(config.a());
    }

    @Override
    public List<g6.a_2> getAutoMigrations(
            final Map<Class<? extends fr.d_2>, fr.d_2> autoMigrationSpecs) {
        // No auto-migrations are declared, so this is always an empty list.
        return Arrays.asList(new g6.a_2[0]);
    }

    @Override
    public Set<Class<? extends fr.d_2>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends fr.d_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends fr.d_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LanguageDao needs no type converters, since every column maps to a long or a String.
        _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LanguageDao_Impl languageDao() {
        // Double-checked locking. The second null check inside the lock stops two racing callers
        // from each creating a DAO.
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
