/*
 * A reusable Room statement that deletes head_data rows matching a character id and a bobble type,
 * which the caller binds as parameters 1 and 2.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.SharedSQLiteStatement;

public final class DeleteHeadDataByCharacterQuery extends SharedSQLiteStatement {
    public DeleteHeadDataByCharacterQuery(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM head_data WHERE headCharacterId = ? AND bobbleType=?";
    }
}
