/*
 * Writes one HeadCharacter into head_character through Room's insertion adapter. createQuery fixes
 * the column order, and bind fills the twelve parameters in that same order. Absent strings are
 * bound as NULL, headSource and syncStatus as enum names, and hasServerHead as 1 or 0. The enum
 * steps run through the owning DAO's converters field, and with INSERT OR ABORT a constraint
 * conflict aborts the insert.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus;

import converter.HeadConverters;

public final class HeadCharacterInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The owning DAO, read only for its converters field during bind.
     */
    public final HeadDaoImpl database;

    public HeadCharacterInsertAdapter(HeadDaoImpl dao, HeadDB headDB) {
        super(headDB);
        this.database = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while any other id, for example 42, is inserted
        // as given. The placeholders must stay in the same order as the column list.
        return "INSERT OR ABORT INTO `head_character` (`rawImagePath`,`id`,`serverId`,`shareUrl`,`relation`,`gender`,`name`,`ageGroup`,`headSource`,`creationTimestamp`,`syncStatus`,`hasServerHead`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HeadCharacter headCharacter = (HeadCharacter) entity;
        if (headCharacter.getRawImagePath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, headCharacter.getRawImagePath());
        }
        // The id is bound as it is; the nullif in the SQL decides whether 0 becomes NULL.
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
        // Dereferences converters, so a null converters field throws here before any enum is
        // bound.
        converters.getClass();
        // A null headSource fails here with an exception naming the parameter instead of being
        // stored as NULL.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headSource, "headSource");
        // The head source is stored as the enum constant's name, which the query classes pass to
        // HeadConverters.toHeadSource when reading.
        String name = headSource.name();
        if (name == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, name);
        }
        statement.bindLong(10, headCharacter.getCreationTimestamp());
        SyncStatus syncStatus = headCharacter.getSyncStatus();
        dao.converters.getClass();
        // A null syncStatus fails here in the same way, partway through binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        String syncStatusName = syncStatus.name();
        if (syncStatusName == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, syncStatusName);
        }
        // true is stored as 1 and false as 0, which matches the nonzero test used when rows are
        // read back.
        statement.bindLong(12, headCharacter.getHasServerHead() ? 1L : 0L);
    }
}
