/*
 * A reusable Room statement that sets a character's relation and marks its syncStatus as
 * PARTIALLY_SYNCED; the caller binds the relation first, then the id.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCharacterRelationQuery extends SharedSQLiteStatement {
    public UpdateCharacterRelationQuery(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE head_character SET relation = ?, syncStatus='PARTIALLY_SYNCED' WHERE id = ?";
    }
}
