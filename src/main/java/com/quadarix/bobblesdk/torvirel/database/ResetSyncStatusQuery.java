/*
 * Supplies Room's reusable statement that marks every head_character row NOT_SYNCED, with no WHERE
 * clause and no arguments.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class ResetSyncStatusQuery extends SharedSQLiteStatement {
    public ResetSyncStatusQuery(HeadDB __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE head_character SET syncStatus = 'NOT_SYNCED'";
    }
}
