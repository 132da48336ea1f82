/*
 * Rewrites an existing head_character row from a HeadCharacter through Room's update adapter. bind
 * fills the twelve SET parameters in column order, exactly as the insert adapter does, then binds
 * the id again as the WHERE key in position 13. Enums are stored by name through the owning DAO's
 * converters. With UPDATE OR IGNORE, a row whose update would break a constraint is left unchanged
 * instead of failing.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus;

import converter.HeadConverters;

public final class HeadCharacterUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * The owning DAO, read only for its converters field during bind.
     */
    public final HeadDaoImpl database;

    public HeadCharacterUpdateAdapter(HeadDaoImpl dao, HeadDB headDB) {
        super(headDB);
        this.database = dao;
    }

    @Override
    public final String createQuery() {
        // The id is written with the same value it is matched on, so an update never moves a row
        // to a different id. An id with no stored row matches nothing and changes nothing.
        return "UPDATE OR IGNORE `head_character` SET `rawImagePath` = ?,`id` = ?,`serverId` = ?,`shareUrl` = ?,`relation` = ?,`gender` = ?,`name` = ?,`ageGroup` = ?,`headSource` = ?,`creationTimestamp` = ?,`syncStatus` = ?,`hasServerHead` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HeadCharacter headCharacter = (HeadCharacter) entity;
        if (headCharacter.getRawImagePath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, headCharacter.getRawImagePath());
        }
        // There is no nullif here, so an id of 0 is written and matched as 0.
        statement.bindLong(2, headCharacter.getId());
        if (headCharacter.getServerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, headCharacter.getServerId());
        }
        if (headCharacter.getShareUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, headCharacter.getShareUrl());
        }
        if (headCharacter.getRelation() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, headCharacter.getRelation());
        }
        if (headCharacter.getGender() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, headCharacter.getGender());
        }
        if (headCharacter.getName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, headCharacter.getName());
        }
        if (headCharacter.getAgeGroup() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, headCharacter.getAgeGroup());
        }
        HeadDaoImpl dao = this.database;
        HeadConverters converters = dao.converters;
        HeadSource headSource = headCharacter.getHeadSource();
        // Dereferences converters, so a null converters field throws before the enums are bound.
        converters.getClass();
        // A null headSource throws here rather than clearing the column.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headSource, "headSource");
        // The head source is stored as the enum constant's name, the same text the insert adapter
        // writes.
        String name = headSource.name();
        if (name == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, name);
        }
        statement.bindLong(10, headCharacter.getCreationTimestamp());
        SyncStatus syncStatus = headCharacter.getSyncStatus();
        dao.converters.getClass();
        // A null syncStatus throws here in the same way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        String syncStatusName = syncStatus.name();
        if (syncStatusName == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, syncStatusName);
        }
        // true is stored as 1 and false as 0.
        statement.bindLong(12, headCharacter.getHasServerHead() ? 1L : 0L);
        // Parameter 13 is the WHERE key and must carry the same id that was bound at position 2.
        statement.bindLong(13, headCharacter.getId());
    }
}
