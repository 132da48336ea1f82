/*
 * Deletes one head_character row by id through Room's deletion adapter. bind reads only the
 * entity's id into the single parameter, so every other field of the HeadCharacter passed in is
 * ignored, and the entity must be a HeadCharacter or the cast fails.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;

public final class HeadCharacterDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public HeadCharacterDeleteAdapter(HeadDB headDB) {
        super(headDB);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `head_character` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HeadCharacter headCharacter = (HeadCharacter) entity;
        statement.bindLong(1, headCharacter.getId());
    }
}
