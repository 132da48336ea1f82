/*
 * Supplies the reusable UPDATE that sets one row's rawImagePath. Placeholder 1 takes the path and
 * placeholder 2 takes the id.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class UpdateRawImagePathQuery extends SharedSQLiteStatement {
    public UpdateRawImagePathQuery(HeadDB __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE head_character SET rawImagePath = ? WHERE id = ?";
    }
}
