/*
 * A reusable Room statement that sets a character's name and marks its syncStatus as
 * PARTIALLY_SYNCED; the caller binds the name first, then the id.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCharacterNameQuery extends SharedSQLiteStatement {
    public UpdateCharacterNameQuery(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        return "UPDATE head_character SET name = ?, syncStatus='PARTIALLY_SYNCED' WHERE id = ?";
    }
}
