/*
 * Supplies the reusable UPDATE that marks one head_character row SYNCED and stores its share URL
 * and server id, bound in that order before the id.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class UpdateSyncedHeadQuery extends SharedSQLiteStatement {
    public UpdateSyncedHeadQuery(HeadDB __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // A serverId already held by another row violates the unique index, so the update fails.
        return "UPDATE head_character SET syncStatus = 'SYNCED', shareUrl=?, serverId=? WHERE id = ?";
    }
}
