/*
 * Runs a prepared Room query and turns every row of head_character columns into a
 * CombinedHeadModel paired with a list of head data. call() opens a transaction and scans the
 * cursor once to collect distinct character ids as keys of a LongSparseArray. It hands that map to
 * the DAO's fetchHeadData, rewinds, and builds one model per row, taking each row's list from the
 * map by id. This object owns the statement and releases it in finalize, and the transaction is
 * committed only after every row has been read.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;


import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import converter.HeadConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class CombinedHeadModelListQuery implements Callable<List<CombinedHeadModel>> {
    /**
     * The query's rows must expose all twelve head_character columns looked up in call(); if one
     * is missing, getColumnIndexOrThrow throws before any row is read.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * Supplies the database that the transaction runs on and the fetchHeadData step that receives
     * the id-keyed map.
     */
    public final HeadDaoImpl dao;

    public CombinedHeadModelListQuery(HeadDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final void finalize() {
        // Returns the pooled query object to Room once this callable is collected, so the
        // statement must not be used after that.
        this._statement.release();
    }

    @Override
    public final List<CombinedHeadModel> call() throws Exception {
        HeadDaoImpl dao = this.dao;
        RoomDatabase database = dao.roomDatabase;
        // The id pass, fetchHeadData and the building pass all run in this one transaction, so a
        // failure anywhere leaves nothing marked successful.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, _statement, true, null);
            try {
                int rawImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawImagePath");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                int relationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relation");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int ageGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ageGroup");
                int headSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headSource");
                int creationTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int hasServerHeadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasServerHead");
                // Collect the character ids first so their head data is loaded in one pass
                androidx.collection.LongSparseArray<ArrayList<HeadData>> headDataMap = new androidx.collection.LongSparseArray<>();
                // Duplicate ids collapse: rows with ids 5, 5, 7 leave two keys, 5 and 7, each with
                // its own empty list.
                while (cursor.moveToNext()) {
                    long characterId = cursor.getLong(idIndex);
                    if (headDataMap.get(characterId) == null) {
                        headDataMap.put(characterId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row. The first pass left the cursor past the end, so
                // without this the building loop's first moveToNext would find nothing.
                cursor.moveToPosition(-1);
                dao.fetchHeadData(headDataMap);
                // The capacity is the row count, because one model is added for every row,
                // including rows that carry no character.
                ArrayList<CombinedHeadModel> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    HeadCharacter character;
                    // A row whose columns are all null carries no character
                    if (cursor.isNull(rawImagePathIndex) && cursor.isNull(idIndex) && cursor.isNull(serverIdIndex)
                            && cursor.isNull(shareUrlIndex) && cursor.isNull(relationIndex) && cursor.isNull(genderIndex)
                            && cursor.isNull(nameIndex) && cursor.isNull(ageGroupIndex) && cursor.isNull(headSourceIndex)
                            && cursor.isNull(creationTimestampIndex) && cursor.isNull(syncStatusIndex)
                            && cursor.isNull(hasServerHeadIndex)) {
                        // The model is still created, with a null character, so the result always
                        // holds exactly as many models as the cursor has rows.
                        character = null;
                    } else {
                        String rawImagePath = cursor.isNull(rawImagePathIndex) ? null : cursor.getString(rawImagePathIndex);
                        character = new HeadCharacter(rawImagePath);
                        character.setId(cursor.getLong(idIndex));
                        character.setServerId(cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex));
                        character.setShareUrl(cursor.isNull(shareUrlIndex) ? null : cursor.getString(shareUrlIndex));
                        character.setRelation(cursor.isNull(relationIndex) ? null : cursor.getString(relationIndex));
                        character.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                        character.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        character.setAgeGroup(cursor.isNull(ageGroupIndex) ? null : cursor.getString(ageGroupIndex));
                        String headSource = cursor.isNull(headSourceIndex) ? null : cursor.getString(headSourceIndex);
                        // headSource and syncStatus are stored as text and turned back into their
                        // types by HeadConverters; a null column passes null to the converter.
                        character.setHeadSource(HeadConverters.toHeadSource(headSource));
                        character.setCreationTimestamp(cursor.getLong(creationTimestampIndex));
                        String syncStatus = cursor.isNull(syncStatusIndex) ? null : cursor.getString(syncStatusIndex);
                        character.setSyncStatus(HeadConverters.toSyncStatus(syncStatus));
                        // Any nonzero integer reads as true and 0 reads as false.
                        character.setHasServerHead(cursor.getInt(hasServerHeadIndex) != 0);
                    }
                    // Rows with the same id get the same list instance: for ids 5, 5, 7 the first
                    // two models share one list object.
                    ArrayList<HeadData> headDataList = headDataMap.get(cursor.getLong(idIndex));
                    // Covers an id that is not a key of the map; a fresh empty list keeps every
                    // model's list non-null.
                    if (headDataList == null) {
                        headDataList = new ArrayList<>();
                    }
                    result.add(new CombinedHeadModel(character, headDataList));
                }
                // Reached only after every row is built. An exception before this skips it, so
                // endTransaction ends the transaction without committing.
                database.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed before the transaction ends, whether or not reading
                // succeeded.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }
}
