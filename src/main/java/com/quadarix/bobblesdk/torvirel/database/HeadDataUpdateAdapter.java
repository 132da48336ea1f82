/*
 * Updates a head_data row from a HeadData through Room's update adapter, finding the row by
 * character id and bobble type. Parameters 1 to 9 fill the SET columns in order, and parameters 10
 * and 11 repeat the key fields for the WHERE clause. Because the same values are written and
 * matched, a row's key never changes through this adapter.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

public final class HeadDataUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public HeadDataUpdateAdapter(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement, whereas the
        // head_character update skips such a row.
        return "UPDATE OR ABORT `head_data` SET `serverId` = ?,`facePointMap` = ?,`headPath` = ?,`height` = ?,`width` = ?,`bobbleType` = ?,`headCharacterId` = ?,`faceTone` = ?,`creationTimestamp` = ? WHERE `headCharacterId` = ? AND `bobbleType` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HeadData headData = (HeadData) entity;
        if (headData.getServerId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, headData.getServerId());
        }
        if (headData.getFacePointMap() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, headData.getFacePointMap());
        }
        if (headData.getHeadPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, headData.getHeadPath());
        }
        statement.bindLong(4, headData.getHeight());
        statement.bindLong(5, headData.getWidth());
        statement.bindLong(6, headData.getBobbleType());
        // This is the same value that is bound at position 10, so the row keeps its character id.
        statement.bindLong(7, headData.getHeadCharacterId());
        if (headData.getFaceTone() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, headData.getFaceTone());
        }
        statement.bindLong(9, headData.getCreationTimestamp());
        // Positions 10 and 11 must follow the WHERE order: the character id first, then the bobble
        // type.
        statement.bindLong(10, headData.getHeadCharacterId());
        statement.bindLong(11, headData.getBobbleType());
    }
}
