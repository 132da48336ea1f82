package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.l0_2;

/**
 * Renaming also sets syncStatus to PARTIALLY_SYNCED. The literal must equal a SyncStatus constant
 * name, the stored text.
 */
public final class UpdateCharacterNameQuery extends l0_2 {
    public UpdateCharacterNameQuery(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String b() {
        return "UPDATE head_character SET name = ?, syncStatus='PARTIALLY_SYNCED' WHERE id = ?";
    }
}
