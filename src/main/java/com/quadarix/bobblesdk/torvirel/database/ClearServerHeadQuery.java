/*
 * Supplies Room's reusable statement that marks one head_character row as having a server head and
 * clears its serverId.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class ClearServerHeadQuery extends SharedSQLiteStatement {
    public ClearServerHeadQuery(HeadDB __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE head_character SET hasServerHead = 1, serverId = NULL WHERE id = ?";
    }
}
