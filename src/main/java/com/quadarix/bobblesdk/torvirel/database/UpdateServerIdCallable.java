/*
 * Binds a server id, or NULL, to the first placeholder and a character id to the second of the
 * statement held in the DAO's characterDeleteAdapter. It then executes that statement once inside
 * a transaction and returns null.
 */
package com.quadarix.bobblesdk.torvirel.database;

import java.util.concurrent.Callable;

public final class UpdateServerIdCallable implements Callable {
    public final HeadCharacterDaoImpl dao;

    public final long id;

    public final String serverId;

    public UpdateServerIdCallable(HeadCharacterDaoImpl headCharacterDaoImpl, String serverId, long id) {
        this.dao = headCharacterDaoImpl;
        this.serverId = serverId;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Borrowed from the DAO's shared statement and released in finally, so that later calls
        // can acquire it again.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.characterDeleteAdapter.acquire();
        if (this.serverId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, this.serverId);
        }
        acquire.bindLong(2, this.id);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
            this.dao.characterDeleteAdapter.release(acquire);
        }
    }
}
