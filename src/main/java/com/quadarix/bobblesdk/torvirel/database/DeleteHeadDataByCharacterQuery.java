package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.l0_2;

/**
 * Same match as HeadDataDeleteAdapter: bind the character id first, then bobbleType.
 */
public final class DeleteHeadDataByCharacterQuery extends l0_2 {
    public DeleteHeadDataByCharacterQuery(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String b() {
        return "DELETE FROM head_data WHERE headCharacterId = ? AND bobbleType=?";
    }
}
