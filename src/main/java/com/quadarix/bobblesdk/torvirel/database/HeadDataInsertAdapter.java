/*
 * Inserts one HeadData into head_data through Room's insertion adapter, binding the nine columns
 * in the order createQuery lists them. Nullable strings are bound as NULL and numeric fields as
 * longs. With INSERT OR ABORT, a constraint conflict aborts the insert.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

public final class HeadDataInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HeadDataInsertAdapter(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        // No id column is listed; the other head_data statements find rows by headCharacterId
        // together with bobbleType.
        return "INSERT OR ABORT INTO `head_data` (`serverId`,`facePointMap`,`headPath`,`height`,`width`,`bobbleType`,`headCharacterId`,`faceTone`,`creationTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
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
        // Height and width are bound as integers through bindLong.
        statement.bindLong(4, headData.getHeight());
        statement.bindLong(5, headData.getWidth());
        statement.bindLong(6, headData.getBobbleType());
        // Links the row to the head_character id that the query classes use as the key when
        // gathering head data.
        statement.bindLong(7, headData.getHeadCharacterId());
        if (headData.getFaceTone() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, headData.getFaceTone());
        }
        // The creation timestamp is bound last, matching the final column in the list.
        statement.bindLong(9, headData.getCreationTimestamp());
    }
}
