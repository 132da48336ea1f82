/*
 * Runs the DAO statement held in deleteCharacterStatement, with no bound arguments, inside a
 * single transaction. It returns null, since callers only need to know it completed.
 */
package com.quadarix.bobblesdk.torvirel.database;

import java.util.concurrent.Callable;

public final class ResetSyncStatusCallable implements Callable {
    public final HeadCharacterDaoImpl dao;

    public ResetSyncStatusCallable(HeadCharacterDaoImpl headCharacterDaoImpl) {
        this.dao = headCharacterDaoImpl;
    }

    @Override
    public final Object call() {
        // The shared statement is borrowed and must be released in finally so the DAO can reuse
        // it.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.deleteCharacterStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteCharacterStatement.release(acquire);
        }
    }
}
