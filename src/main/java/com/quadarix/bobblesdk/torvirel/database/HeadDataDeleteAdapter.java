/*
 * Deletes head_data rows through Room's deletion adapter, matching on the pair of character id and
 * bobble type. bind reads only those two fields, so a HeadData whose other values differ still
 * deletes the stored row with the same pair.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

public final class HeadDataDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public HeadDataDeleteAdapter(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `head_data` WHERE `headCharacterId` = ? AND `bobbleType` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HeadData headData = (HeadData) entity;
        statement.bindLong(1, headData.getHeadCharacterId());
        statement.bindLong(2, headData.getBobbleType());
    }
}
