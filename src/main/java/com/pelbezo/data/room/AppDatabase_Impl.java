/*
 * Opens a single-table database (messages_table, schema version 2) and answers the lifecycle hooks
 * Room calls on it. The open helper's delegate creates the table and stores an identity hash in
 * room_master_table. On open it keeps the database handle, starts the invalidation tracker and
 * notifies registered callbacks. Before each open is accepted, onValidateSchema checks that the
 * table in the file matches the columns below. clearAllTables empties the table, and dao() hands
 * out one MessageDaoImpl per database instance.
 */
package com.pelbezo.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.messages.MessageDao;
import app.messages.MessageDaoImpl;

/**
 * Room's implementation of AppDatabase, found by Room.databaseBuilder by its name. It holds the
 * messages_table schema that MessageDaoImpl and its adapters read and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until the first dao() call. It is volatile so that the unlocked read in dao() sees a
     * fully built MessageDaoImpl written by another thread.
     */
    private volatile MessageDao _messageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version of @Database on AppDatabase.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These columns must match the map in onValidateSchema, or validation fails on the
                // next open. id is the only primary key, message and sender are the only NOT NULL
                // columns, and the eight flag columns are nullable INTEGERs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages_table` (`id` TEXT, `room_id` TEXT, `created_at` TEXT, `deleted_at` TEXT, `message` TEXT NOT NULL, `sender` TEXT NOT NULL, `status` TEXT, `updated_at` TEXT, `isStatusVisible` INTEGER, `isSelected` INTEGER, `isMsgDeleted` INTEGER, `callStarted` INTEGER, `callEnded` INTEGER, `missCall` INTEGER, `callDecline` INTEGER, `is_vanished` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below, because Room
                // compares them on open to detect a schema written by different code.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2c3e4b8b0f4a6f9c1e7a2d3b4c5e6f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on a destructive migration. Callbacks are told only after the table is
                // dropped, and mCallbacks is null when none were registered on the builder.
                db.execSQL("DROP TABLE IF EXISTS `messages_table`");
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is set up and before callbacks run, so
                // both already see an open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Compares the table found in the file with the one the DAO expects.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(16);
                // The fourth argument is the primary-key position: 1 for id and 0 for the other
                // columns. The third argument is notNull, true only for message and sender.
                columns.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("room_id", new TableInfo.Column("room_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The eight flag columns share one definition: nullable INTEGER and not part of
                // the key.
                for (String flag : Arrays.asList("isStatusVisible", "isSelected", "isMsgDeleted", "callStarted", "callEnded", "missCall", "callDecline", "is_vanished")) {
                    columns.put(flag, new TableInfo.Column(flag, "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                // No foreign keys or indices are expected, so an index present in the file makes
                // equals fail just as a column difference would.
                TableInfo expected = new TableInfo("messages_table", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "messages_table");
                // On a mismatch both table descriptions go back to RoomOpenHelper in the message,
                // so the report shows which column differs.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages_table(app.chat.entity.MessageEntity).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d2c3e4b8b0f4a6f9c1e7a2d3b4c5e6f", "8c0e2f1a6b3d4e5f7a9b1c2d3e4f5a6b");
        // The helper gets the builder's database name and the delegate above, while the factory
        // chosen on the builder creates the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelperCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so writes to messages_table are the only ones
        // that invalidate observing queries.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "messages_table");
    }

    @Override
    public void clearAllTables() {
        // The call is refused on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `messages_table`");
            super.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the delete back.
            super.endTransaction();
            // The checkpoint flushes the write-ahead log into the main file. VACUUM runs only
            // outside a transaction, because SQLite refuses to VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // MessageDao needs no type converters.
        converters.put(MessageDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so version changes rely only on migrations or fallbacks
        // set on the builder.
        return new ArrayList<>();
    }

    @Override
    public MessageDao dao() {
        // This is the fast path without a lock. The second null check under the lock keeps two
        // racing threads from each creating a DAO.
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDaoImpl(this);
            }
            return _messageDao;
        }
    }
}
