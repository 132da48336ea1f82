/*
 * Stores head characters and the head-data rows that belong to them in a Room database, and reads
 * them back, mostly as CombinedHeadModel pairs of one character and its list of head data. Writes
 * go through entity adapters or shared update statements built once in the constructor, and each
 * write runs in its own transaction that is ended, and its statement released, in a finally block.
 * Most combined reads use the same steps: query head_character, collect the distinct character ids
 * as keys of a LongSparseArray, fill those keys' lists from head_data through loadHeadDataMap in
 * batches of at most 999 ids, then pair each character row with its list. Some operations are also
 * offered as RxJava types: a Flowable built on RoomRx.invalidations over both tables, a Single,
 * and Completables that do nothing until subscribed. The methods at the end forward to these under
 * other names.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import converters.HeadTypeConverters;

import java.util.ArrayList;
import java.util.concurrent.Executor;


/**
 * Extends HeadDaoImpl. Its saveHead and saveCombinedHead overrides only wrap the base versions in
 * a transaction, while the other overrides carry their own query and insert bodies.
 */
public final class HeadCharacterDaoImpl extends HeadDaoImpl {
    public final HeadTypeConverters converters = new HeadTypeConverters();

    /**
     * The database every method here queries and whose transactions they open. The constructor
     * also stores it in the inherited roomDatabase field.
     */
    public final HeadDB database;

    /**
     * Used only by insertHeadCharacter, whose result is the row id this adapter returns.
     */
    public final HeadCharacterInsertAdapter characterInsertAdapter;

    /**
     * Used only by insertHeadData.
     */
    public final HeadDataInsertAdapter headDataInsertAdapter;

    /**
     * Holds the HeadCharacterDeleteAdapter. upsertCharacter runs its handle, and both
     * deleteHeadCharacter overloads reach it through upsertCharacter.
     */
    public final HeadCharacterDeleteAdapter characterUpdateAdapter;

    /**
     * Holds the HeadDataDeleteAdapter. upsertHeadData runs its handle, and deleteHeadData reaches
     * it through upsertHeadData.
     */
    public final HeadDataDeleteAdapter headDataUpdateAdapter;

    /**
     * Holds the HeadCharacterUpdateAdapter. saveCharacter runs its handle, and updateHeadCharacter
     * reaches it through saveCharacter.
     */
    public final HeadCharacterUpdateAdapter characterUpsertAdapter;

    /**
     * Holds the HeadDataUpdateAdapter. saveHeadData runs its handle, and updateHeadData reaches it
     * through saveHeadData.
     */
    public final HeadDataUpdateAdapter headDataUpsertAdapter;

    public final DeleteHeadDataByCharacterQuery headDataDeleteAdapter;

    public final UpdateCharacterNameQuery characterDeleteAdapter;

    /**
     * Holds an UpdateCharacterRelationQuery. updateServerId binds serverId to its first parameter
     * and id to its second.
     */
    public final UpdateCharacterRelationQuery updateServerIdStatement;

    public final UpdateRawImagePathQuery updateCharacterFieldStatement;

    /**
     * Holds an UpdateSyncedHeadQuery. updateCharacterField binds rawPath, syncStatus and id to its
     * three parameters, in that order.
     */
    public final UpdateSyncedHeadQuery updateCharacterRelationStatement;

    public final ResetSyncStatusQuery deleteCharacterStatement;

    /**
     * Holds a ClearServerHeadQuery, to which deleteCharacterById binds a single id.
     */
    public final ClearServerHeadQuery clearServerHeadStatement;

    /**
     * Each field is bound to the adapter or query type constructed here, and that type decides
     * what the field runs. For example, upsertCharacter goes through the
     * HeadCharacterDeleteAdapter instance, and deleteCharacterById goes through the
     * ClearServerHeadQuery instance.
     */
    public HeadCharacterDaoImpl(HeadDB database) {
        this.database = database;
        // roomDatabase is inherited from HeadDaoImpl. Pointing it at the same object means both
        // fields name one database, so a transaction opened through either covers work done
        // through the other on that thread.
        this.roomDatabase = database;
        // Only the two character adapters, for insert and update, also receive this DAO. The
        // remaining adapters and queries take only the database.
        this.characterInsertAdapter = new HeadCharacterInsertAdapter(this, database);
        this.headDataInsertAdapter = new HeadDataInsertAdapter(database);
        this.headDataUpdateAdapter = new HeadDataDeleteAdapter(database);
        this.characterUpdateAdapter = new HeadCharacterDeleteAdapter(database);
        this.characterUpsertAdapter = new HeadCharacterUpdateAdapter(this, database);
        this.headDataUpsertAdapter = new HeadDataUpdateAdapter(database);
        this.clearServerHeadStatement = new ClearServerHeadQuery(database);
        this.headDataDeleteAdapter = new DeleteHeadDataByCharacterQuery(database);
        this.characterDeleteAdapter = new UpdateCharacterNameQuery(database);
        this.updateServerIdStatement = new UpdateCharacterRelationQuery(database);
        this.updateCharacterFieldStatement = new UpdateRawImagePathQuery(database);
        this.updateCharacterRelationStatement = new UpdateSyncedHeadQuery(database);
        this.deleteCharacterStatement = new ResetSyncStatusQuery(database);
    }

    public void deleteCharacterById(long characterId) {
        // Room's guard against blocking database access from a coroutine context inherited from a
        // suspending transaction. It throws there instead of running the statement outside that
        // transaction.
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.clearServerHeadStatement;
        // acquire hands out the single statement the SharedSQLiteStatement holds when it is free.
        // It must go back through release once done, which the finally block below does on every
        // path after this point.
        androidx.sqlite.db.SupportSQLiteStatement stmt = sharedStatement.acquire();
        // Bind indexes are 1-based, so index 1 is the statement's first and only placeholder.
        stmt.bindLong(1, characterId);
        this.database.beginTransaction();
        try {
            // The affected-row count is dropped, so an id that matches no row finishes quietly
            // with no error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first, so an exception
            // from executeUpdateDelete rolls the change back. The statement is released only after
            // the transaction has ended.
            this.database.endTransaction();
            sharedStatement.release(stmt);
        }
    }

    /**
     * Puts the base class's saveHead in one transaction, so every row it writes commits together
     * or, if it throws, none do. Its returned id is passed through unchanged.
     */
    @Override
    public long saveHead(HeadCharacter character, HeadData headData) {
        this.database.beginTransaction();
        try {
            long result = super.saveHead(character, headData);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Emits the list of CombinedHeadModel rows matching the three flags, and runs the query again
     * each time the invalidation source over head_data and head_character emits. Example with
     * flags false, true, false: a row with relation NULL and a non-mascot headSource passes the
     * second clause and is kept, while a mascot row fails all three clauses and is dropped. A row
     * whose headSource is NULL can only come back through the first clause, because both
     * comparisons with NULL are not true.
     */
    @Override
    public io.reactivex.Flowable queryHeadsByCategory(boolean isMe, boolean isOthers, boolean isMascotOnly) {
        // With the first flag set, the first clause keeps only relation 'me'. With it clear, that
        // clause evaluates to 0. A NULL relation never satisfies the first clause. The second
        // clause's COALESCE lets NULL relations count as "not me", and that clause excludes
        // mascots. The third clause adds mascots. A clause whose flag is clear evaluates to 0, so
        // it adds nothing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE (CASE WHEN ? THEN relation = 'me' ELSE 0 END) OR (CASE WHEN ? THEN COALESCE(relation, 'unknown')  != 'me' AND headSource != 'MASCOT' ELSE 0 END) OR (CASE WHEN ? THEN headSource = 'MASCOT' ELSE 0 END)", 3);
        // Each boolean is bound as 1 or 0, which SQLite's CASE WHEN reads as true or false.
        statement.bindLong(1, isMe ? 1L : 0L);
        statement.bindLong(2, isOthers ? 1L : 0L);
        statement.bindLong(3, isMascotOnly ? 1L : 0L);
        // Both tables are watched because each emitted model combines rows from both of them.
        String[] tableNames = new String[]{"head_data", "head_character"};
        // The callable holds the bound statement, and every emission below runs it again.
        CombinedHeadModelListQuery callable = new CombinedHeadModelListQuery(this, statement);
        Object marker = RoomRx.NOTHING;
        HeadDB db = this.database;
        Executor transactionExecutor = db.getTransactionExecutor();
        io.reactivex.Scheduler sharedScheduler = io.reactivex.schedulers.Schedulers.computation();
        // Room's transaction executor is wrapped as an RxJava Scheduler so the query never runs on
        // the subscriber's thread.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(transactionExecutor);
        // One Maybe is built and reused for every emission. Maybe.fromCallable calls its callable
        // again on each subscription, so each invalidation signal gets a fresh query instead of a
        // cached result.
        io.reactivex.Maybe maybe = io.reactivex.Maybe.fromCallable(callable);
        io.reactivex.FlowableOnSubscribe<Object> onSubscribe = RoomRx.invalidations(db, tableNames);
        // LATEST keeps only the newest pending signal while downstream is busy, so a burst of
        // table changes collapses into at most one more query instead of a queue of them.
        io.reactivex.Flowable<Object> created = io.reactivex.Flowable.create(onSubscribe, io.reactivex.BackpressureStrategy.LATEST);
        io.reactivex.Flowable<Object> subscribed = created.subscribeOn(scheduler);
        // Subscribing, unsubscribing and delivery all happen on the one executor-backed scheduler.
        io.reactivex.Flowable<Object> observed = subscribed.unsubscribeOn(scheduler).observeOn(scheduler);
        io.reactivex.functions.Function<Object, io.reactivex.MaybeSource<Object>> mapper = emitted -> maybe;
        // flatMapMaybe subscribes to the Maybe once per signal, and any value it yields is what
        // reaches the subscriber.
        return observed.flatMapMaybe(mapper);
    }

    /**
     * Same transaction wrapping as saveHead, applied to the base class's saveCombinedHead.
     * insertCombinedHeadModel, insertHeadModel and insertHead all end up here.
     */
    @Override
    public long saveCombinedHead(CombinedHeadModel combinedHeadModel) {
        this.database.beginTransaction();
        try {
            long result = super.saveCombinedHead(combinedHeadModel);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertHeadCharacter(HeadCharacter headCharacter) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId gives the id of the new head_character row, and the method returns
            // it once the transaction has been marked successful.
            long result = this.characterInsertAdapter.insertAndReturnId(headCharacter);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every character whose gender equals the argument, newest creationTimestamp first,
     * each paired with its head data.
     */
    @Override
    public ArrayList<CombinedHeadModel> queryHeadsByGender(String gender) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE head_character.gender = ? ORDER BY creationTimestamp DESC", 1);
        // A null gender binds NULL. In SQL, gender = NULL is never true, so this returns an empty
        // list rather than the characters that have no gender.
        if (gender == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, gender);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, stmt, true, null);
        try {
            // Each column index is looked up by name once. getColumnIndexOrThrow fails at once if
            // SELECT * no longer yields one of these columns.
            int index0 = CursorUtil.getColumnIndexOrThrow(cursor, "rawImagePath");
            int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "relation");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "ageGroup");
            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "headSource");
            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "hasServerHead");
            // First pass: one empty list per distinct character id. A repeated id keeps the list
            // it already has because an existing key is skipped.
            androidx.collection.LongSparseArray<ArrayList<HeadData>> _tmpMap = new androidx.collection.LongSparseArray<>();
            while (cursor.moveToNext()) {
                long _tmpKey = cursor.getLong(index1);
                if (_tmpMap.get(_tmpKey) != null) continue;
                _tmpMap.put(_tmpKey, new ArrayList<>());
            }
            // Rewinding to -1 puts the cursor before the first row, so the second moveToNext loop
            // starts again at row 0.
            cursor.moveToPosition(-1);
            // Fills each list in the map from head_data in place. After this call each id maps to
            // all of its head data, or to an empty list.
            this.loadHeadDataMap(_tmpMap);
            // getCount sizes the result to one model per row.
            ArrayList<CombinedHeadModel> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HeadCharacter headCharacter;
                // The character is left null only when all twelve columns are NULL. Any non-NULL
                // column leads to a HeadCharacter being built.
                if (cursor.isNull(index0) && cursor.isNull(index1) && cursor.isNull(index2) && cursor.isNull(index3) && cursor.isNull(index4) && cursor.isNull(index5) && cursor.isNull(index6) && cursor.isNull(index7) && cursor.isNull(index8) && cursor.isNull(index9) && cursor.isNull(index10) && cursor.isNull(index11)) {
                    headCharacter = null;
                } else {
                    // rawImagePath is the only value passed to the HeadCharacter constructor, and
                    // every other column goes through a setter.
                    String string = cursor.isNull(index0) ? null : cursor.getString(index0);
                    headCharacter = new HeadCharacter(string);
                    headCharacter.setId(cursor.getLong(index1));
                    if (cursor.isNull(index2)) {
                        string = null;
                    } else {
                        string = cursor.getString(index2);
                    }
                    headCharacter.setServerId(string);
                    if (cursor.isNull(index3)) {
                        string = null;
                    } else {
                        string = cursor.getString(index3);
                    }
                    headCharacter.setShareUrl(string);
                    if (cursor.isNull(index4)) {
                        string = null;
                    } else {
                        string = cursor.getString(index4);
                    }
                    headCharacter.setRelation(string);
                    if (cursor.isNull(index5)) {
                        string = null;
                    } else {
                        string = cursor.getString(index5);
                    }
                    headCharacter.setGender(string);
                    if (cursor.isNull(index6)) {
                        string = null;
                    } else {
                        string = cursor.getString(index6);
                    }
                    headCharacter.setName(string);
                    if (cursor.isNull(index7)) {
                        string = null;
                    } else {
                        string = cursor.getString(index7);
                    }
                    headCharacter.setAgeGroup(string);
                    if (cursor.isNull(index8)) {
                        string = null;
                    } else {
                        string = cursor.getString(index8);
                    }
                    // headSource and syncStatus are stored as text and turned back into their
                    // types by HeadTypeConverters, which is handed null for a NULL column.
                    headCharacter.setHeadSource(HeadTypeConverters.toHeadSource(string));
                    headCharacter.setCreationTimestamp(cursor.getLong(index9));
                    if (cursor.isNull(index10)) {
                        string = null;
                    } else {
                        string = cursor.getString(index10);
                    }
                    headCharacter.setSyncStatus(HeadTypeConverters.toSyncStatus(string));
                    // hasServerHead is stored as an integer: 0 reads as false and any other value
                    // as true.
                    boolean _tmp = cursor.getInt(index11) != 0;
                    headCharacter.setHasServerHead(_tmp);
                }
                // The list is found again by the row's id. The empty-list fallback keeps the
                // model's head-data list non-null even if the id is missing from the map.
                ArrayList<HeadData> _tmpHeadData = _tmpMap.get(cursor.getLong(index1));
                if (_tmpHeadData == null) {
                    _tmpHeadData = new ArrayList<>();
                }
                _result.add(new CombinedHeadModel(headCharacter, _tmpHeadData));
            }
            return _result;
        }
        finally {
            // The cursor is closed and the RoomSQLiteQuery released back to Room even when mapping
            // a row throws.
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public void insertHeadData(HeadData headData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Unlike insertHeadCharacter, no row id comes back from this insert.
            this.headDataInsertAdapter.insert(headData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps a lookup by id in a Single built from RoomRx.single and the callable that holds the
     * bound statement. Single.create runs nothing until subscription.
     */
    @Override
    public io.reactivex.Single queryCombinedHead(long characterId) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE id = ?", 1);
        stmt.bindLong(1, characterId);
        CombinedHeadModelQuery callable = new CombinedHeadModelQuery(this, stmt);
        Object marker = RoomRx.NOTHING;
        io.reactivex.SingleOnSubscribe<CombinedHeadModel> onSubscribe = RoomRx.single(callable);
        return io.reactivex.Single.create(onSubscribe);
    }

    /**
     * Returns a Completable that runs an UpdateRawImagePathCallable built from this DAO, the path
     * and the id. Completable.fromCallable does nothing until subscribed, runs the callable again
     * on each subscription, and reports anything it throws as onError.
     */
    public io.reactivex.Completable observeHeadsByCharacterId(long id, String rawImagePath) {
        UpdateRawImagePathCallable callable = new UpdateRawImagePathCallable(this, rawImagePath, id);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Runs the UpdateSyncedHeadQuery with rawPath, syncStatus and id bound to parameters 1, 2 and
     * 3, in its own transaction.
     */
    public void updateCharacterField(long id, String syncStatus, String rawPath) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.updateCharacterRelationStatement;
        androidx.sqlite.db.SupportSQLiteStatement stmt = sharedStatement.acquire();
        // rawPath may be null and is then bound as SQL NULL. syncStatus has no such branch and
        // must not be null, since the platform's bindString rejects null.
        if (rawPath == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, rawPath);
        }
        stmt.bindString(2, syncStatus);
        stmt.bindLong(3, id);
        // Binding is done before the transaction opens, and the update then commits alone in its
        // own transaction.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedStatement.release(stmt);
        }
    }

    public void upsertCharacter(HeadCharacter character) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs on the given entity inside this transaction, which rolls back if it
            // throws. Any value it returns is not used.
            this.characterUpdateAdapter.handle(character);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void upsertHeadData(HeadData headData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same pattern as upsertCharacter, applied to one head_data entity through the adapter
            // in headDataUpdateAdapter.
            this.headDataUpdateAdapter.handle(headData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Forwards the base class's map-filling call to loadHeadDataMap, which changes the given lists
     * in place.
     */
    @Override
    public void fetchHeadData(androidx.collection.LongSparseArray<ArrayList<HeadData>> headDataMap) {
        loadHeadDataMap(headDataMap);
    }

    /**
     * Appends head_data rows to the list stored under each key of headDataMap, where each key is a
     * character id. Rows are added rather than replacing what a list already holds, and keys with
     * no rows keep their lists as they were.
     */
    public void loadHeadDataMap(androidx.collection.LongSparseArray<ArrayList<HeadData>> headDataMap) {
        // An empty map returns before any SQL runs, which also avoids building an IN () clause
        // with no placeholders.
        if (headDataMap.isEmpty()) {
            return;
        }
        // 999 is SQLite's long-standing default limit on bound parameters in one statement, and
        // every key needs one parameter.
        if (headDataMap.size() > 999) {
            // Load the keys in batches of at most 999
            androidx.collection.LongSparseArray<ArrayList<HeadData>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
            int size = headDataMap.size();
            int mapIndex = 0;
            batches:
            while (true) {
                int batchCount = 0;
                while (mapIndex < size) {
                    long key = headDataMap.keyAt(mapIndex);
                    _tmpInnerMap.put(key, headDataMap.valueAt(mapIndex));
                    mapIndex++;
                    if (++batchCount == 999) {
                        this.loadHeadDataMap(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        // Jumping back to the labelled loop resets batchCount to 0 for the next
                        // batch, while mapIndex keeps its place.
                        continue batches;
                    }
                }
                // With an exact multiple of 999 keys, such as 1998, the last pass finds no keys
                // left and batchCount stays 0, so no empty batch is queried.
                if (batchCount > 0) {
                    this.loadHeadDataMap(_tmpInnerMap);
                }
                // Returning here keeps the oversized map itself from reaching the single query
                // below.
                return;
            }
        }
        // The column list is fixed, and the reads below depend on these positions 0 to 8 rather
        // than on looking the names up.
        StringBuilder stringBuilder = new StringBuilder("SELECT `serverId`,`facePointMap`,`headPath`,`height`,`width`,`bobbleType`,`headCharacterId`,`faceTone`,`creationTimestamp` FROM `head_data` WHERE `headCharacterId` IN (");
        int keyCount = headDataMap.size();
        // appendPlaceholders writes keyCount question marks separated by commas, for example ?,?,?
        // for three keys.
        StringUtil.appendPlaceholders(stringBuilder, keyCount);
        String sql = stringBuilder.append(")").toString();
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, keyCount + 0);
        int argIndex = 1;
        // Keys are bound in the map's own order, which for a LongSparseArray is ascending, one
        // placeholder each from index 1.
        for (int i = 0; i < headDataMap.size(); i++) {
            stmt.bindLong(argIndex, headDataMap.keyAt(i));
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, stmt, false, null);
        try {
            // headCharacterId is looked up by name only to find the owning list, and -1 means the
            // column is absent, in which case nothing is added.
            int _cursorIndexOfHeadCharacterId = CursorUtil.getColumnIndex(_cursor, "headCharacterId");
            if (_cursorIndexOfHeadCharacterId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // A row whose character id is not a key in the map is skipped.
                ArrayList<HeadData> arrayList = headDataMap.get(_cursor.getLong(_cursorIndexOfHeadCharacterId));
                if (arrayList == null) continue;
                String serverId = _cursor.isNull(0) ? null : _cursor.getString(0);
                String facePointMap = _cursor.isNull(1) ? null : _cursor.getString(1);
                String headPath = _cursor.isNull(2) ? null : _cursor.getString(2);
                int height = _cursor.getInt(3);
                int width = _cursor.getInt(4);
                int bobbleType = _cursor.getInt(5);
                // serverId, facePointMap, headPath and the three integer columns go to the
                // constructor. headCharacterId, faceTone and creationTimestamp are set afterwards.
                HeadData headData = new HeadData(serverId, facePointMap, headPath, height, width, bobbleType);
                headData.setHeadCharacterId(_cursor.getLong(6));
                headData.setFaceTone(_cursor.isNull(7) ? null : _cursor.getString(7));
                headData.setCreationTimestamp(_cursor.getLong(8));
                arrayList.add(headData);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Returns each head_data row whose headPath starts with http. SQLite's LIKE ignores ASCII case
     * by default, so paths beginning HTTP or https match as well, while a NULL headPath never
     * matches.
     */
    public ArrayList<HeadData> getHttpHeadData() {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_data WHERE headPath LIKE 'http%'", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, stmt, false, null);
        try {
            int serverId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            int facePointMap = CursorUtil.getColumnIndexOrThrow(_cursor, "facePointMap");
            int headPath = CursorUtil.getColumnIndexOrThrow(_cursor, "headPath");
            int height = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int width = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int bobbleType = CursorUtil.getColumnIndexOrThrow(_cursor, "bobbleType");
            int headCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "headCharacterId");
            int faceTone = CursorUtil.getColumnIndexOrThrow(_cursor, "faceTone");
            int creationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
            // The list is sized from getCount, with one HeadData per row, in the order SQLite
            // returns them.
            ArrayList<HeadData> _result = new ArrayList<HeadData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpServerId = _cursor.isNull(serverId) ? null : _cursor.getString(serverId);
                String _tmpFacePointMap = _cursor.isNull(facePointMap) ? null : _cursor.getString(facePointMap);
                String _tmpHeadPath = _cursor.isNull(headPath) ? null : _cursor.getString(headPath);
                int _tmpHeight = _cursor.getInt(height);
                int _tmpWidth = _cursor.getInt(width);
                int _tmpBobbleType = _cursor.getInt(bobbleType);
                // Reads the same fields as loadHeadDataMap, but by column name, and without
                // grouping by character.
                HeadData _item = new HeadData(_tmpServerId, _tmpFacePointMap, _tmpHeadPath, _tmpHeight, _tmpWidth, _tmpBobbleType);
                _item.setHeadCharacterId(_cursor.getLong(headCharacterId));
                _item.setFaceTone(_cursor.isNull(faceTone) ? null : _cursor.getString(faceTone));
                _item.setCreationTimestamp(_cursor.getLong(creationTimestamp));
                _result.add(_item);
            }
            return _result;
        }
        finally {
            _cursor.close();
            stmt.release();
        }
    }

    /**
     * Looks up one character by id together with its head data, and returns null when no row has
     * that id.
     */
    public CombinedHeadModel getCombinedHeadModelById(long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // The character query and the head_data query inside loadHeadDataMap run in one
        // transaction, so the pair is read from a single state of both tables.
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                int index0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rawImagePath");
                int index1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int index2 = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                int index3 = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                int index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
                int index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                int index6 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int index7 = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
                int index8 = CursorUtil.getColumnIndexOrThrow(_cursor, "headSource");
                int index9 = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
                int index10 = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                int index11 = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerHead");
                androidx.collection.LongSparseArray<ArrayList<HeadData>> _tmpMap = new androidx.collection.LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(index1);
                    if (_tmpMap.get(_tmpKey) != null) continue;
                    _tmpMap.put(_tmpKey, new ArrayList<>());
                }
                _cursor.moveToPosition(-1);
                this.loadHeadDataMap(_tmpMap);
                CombinedHeadModel combinedHeadModel;
                // Only the first row becomes the model, and any further rows are ignored.
                if (_cursor.moveToFirst()) {
                    HeadCharacter headCharacter;
                    if (_cursor.isNull(index0) && _cursor.isNull(index1) && _cursor.isNull(index2) && _cursor.isNull(index3) && _cursor.isNull(index4) && _cursor.isNull(index5) && _cursor.isNull(index6) && _cursor.isNull(index7) && _cursor.isNull(index8) && _cursor.isNull(index9) && _cursor.isNull(index10) && _cursor.isNull(index11)) {
                        headCharacter = null;
                    } else {
                        String _tmp = _cursor.isNull(index0) ? null : _cursor.getString(index0);
                        headCharacter = new HeadCharacter(_tmp);
                        headCharacter.setId(_cursor.getLong(index1));
                        headCharacter.setServerId(_cursor.isNull(index2) ? null : _cursor.getString(index2));
                        headCharacter.setShareUrl(_cursor.isNull(index3) ? null : _cursor.getString(index3));
                        headCharacter.setRelation(_cursor.isNull(index4) ? null : _cursor.getString(index4));
                        headCharacter.setGender(_cursor.isNull(index5) ? null : _cursor.getString(index5));
                        headCharacter.setName(_cursor.isNull(index6) ? null : _cursor.getString(index6));
                        headCharacter.setAgeGroup(_cursor.isNull(index7) ? null : _cursor.getString(index7));
                        String _tmpHeadSource = _cursor.isNull(index8) ? null : _cursor.getString(index8);
                        headCharacter.setHeadSource(HeadTypeConverters.toHeadSource(_tmpHeadSource));
                        headCharacter.setCreationTimestamp(_cursor.getLong(index9));
                        headCharacter.setSyncStatus(HeadTypeConverters.toSyncStatus(_cursor.isNull(index10) ? null : _cursor.getString(index10)));
                        headCharacter.setHasServerHead(_cursor.getInt(index11) != 0);
                    }
                    ArrayList<HeadData> _tmpHeadData = _tmpMap.get(_cursor.getLong(index1));
                    if (_tmpHeadData == null) {
                        _tmpHeadData = new ArrayList<>();
                    }
                    combinedHeadModel = new CombinedHeadModel(headCharacter, _tmpHeadData);
                } else {
                    combinedHeadModel = null;
                }
                // Marked successful before returning. The cursor is closed and the statement
                // released in the inner finally, and only then does the outer finally end the
                // transaction.
                this.database.setTransactionSuccessful();
                return combinedHeadModel;
            }
            finally {
                _cursor.close();
                _statement.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Lists the characters whose syncStatus is not SYNCED, leaving mascots out.
     */
    public ArrayList<CombinedHeadModel> getUnsyncedCharacters() {
        // Comparisons with NULL are not true in SQL, so rows with a NULL syncStatus or a NULL
        // headSource are not returned either. With no ORDER BY, rows come in whatever order SQLite
        // yields.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE syncStatus != 'SYNCED' AND headSource != 'MASCOT'", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, stmt, true, null);
        try {
            int index0 = CursorUtil.getColumnIndexOrThrow(cursor, "rawImagePath");
            int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "relation");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "ageGroup");
            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "headSource");
            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "hasServerHead");
            androidx.collection.LongSparseArray<ArrayList<HeadData>> _tmpMap = new androidx.collection.LongSparseArray<>();
            while (cursor.moveToNext()) {
                long _tmpKey = cursor.getLong(index1);
                if (_tmpMap.get(_tmpKey) != null) continue;
                _tmpMap.put(_tmpKey, new ArrayList<>());
            }
            cursor.moveToPosition(-1);
            // Head data for every id is loaded in one or more batched queries before any model is
            // built, not one query per row.
            this.loadHeadDataMap(_tmpMap);
            ArrayList<CombinedHeadModel> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HeadCharacter headCharacter;
                if (cursor.isNull(index0) && cursor.isNull(index1) && cursor.isNull(index2) && cursor.isNull(index3) && cursor.isNull(index4) && cursor.isNull(index5) && cursor.isNull(index6) && cursor.isNull(index7) && cursor.isNull(index8) && cursor.isNull(index9) && cursor.isNull(index10) && cursor.isNull(index11)) {
                    headCharacter = null;
                } else {
                    String string = cursor.isNull(index0) ? null : cursor.getString(index0);
                    headCharacter = new HeadCharacter(string);
                    headCharacter.setId(cursor.getLong(index1));
                    if (cursor.isNull(index2)) {
                        string = null;
                    } else {
                        string = cursor.getString(index2);
                    }
                    headCharacter.setServerId(string);
                    if (cursor.isNull(index3)) {
                        string = null;
                    } else {
                        string = cursor.getString(index3);
                    }
                    headCharacter.setShareUrl(string);
                    if (cursor.isNull(index4)) {
                        string = null;
                    } else {
                        string = cursor.getString(index4);
                    }
                    headCharacter.setRelation(string);
                    if (cursor.isNull(index5)) {
                        string = null;
                    } else {
                        string = cursor.getString(index5);
                    }
                    headCharacter.setGender(string);
                    if (cursor.isNull(index6)) {
                        string = null;
                    } else {
                        string = cursor.getString(index6);
                    }
                    headCharacter.setName(string);
                    if (cursor.isNull(index7)) {
                        string = null;
                    } else {
                        string = cursor.getString(index7);
                    }
                    headCharacter.setAgeGroup(string);
                    if (cursor.isNull(index8)) {
                        string = null;
                    } else {
                        string = cursor.getString(index8);
                    }
                    headCharacter.setHeadSource(HeadTypeConverters.toHeadSource(string));
                    headCharacter.setCreationTimestamp(cursor.getLong(index9));
                    if (cursor.isNull(index10)) {
                        string = null;
                    } else {
                        string = cursor.getString(index10);
                    }
                    headCharacter.setSyncStatus(HeadTypeConverters.toSyncStatus(string));
                    boolean _tmp = cursor.getInt(index11) != 0;
                    headCharacter.setHasServerHead(_tmp);
                }
                ArrayList<HeadData> _tmpHeadData = _tmpMap.get(cursor.getLong(index1));
                if (_tmpHeadData == null) {
                    _tmpHeadData = new ArrayList<>();
                }
                _result.add(new CombinedHeadModel(headCharacter, _tmpHeadData));
            }
            return _result;
        }
        finally {
            cursor.close();
            stmt.release();
        }
    }

    /**
     * Returns the characters whose stored headSource equals the constant's name, newest first,
     * each with its head data.
     */
    public ArrayList<CombinedHeadModel> getCharactersBySource(HeadSource source) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_character WHERE headSource = ? ORDER BY creationTimestamp DESC", 1);
        // source must not be null, because name() is called on it.
        String string = source.name();
        if (string == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, string);
        }
        this.database.assertNotSuspendingTransaction();
        // As in getCombinedHeadModelById, the character read and the head-data read share one
        // transaction.
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, stmt, true, null);
            try {
                int index0 = CursorUtil.getColumnIndexOrThrow(cursor, "rawImagePath");
                int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
                int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "relation");
                int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "ageGroup");
                int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "headSource");
                int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
                int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "hasServerHead");
                androidx.collection.LongSparseArray<ArrayList<HeadData>> _tmpMap = new androidx.collection.LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(index1);
                    if (_tmpMap.get(_tmpKey) != null) continue;
                    _tmpMap.put(_tmpKey, new ArrayList<>());
                }
                cursor.moveToPosition(-1);
                this.loadHeadDataMap(_tmpMap);
                ArrayList<CombinedHeadModel> _result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    HeadCharacter headCharacter;
                    if (cursor.isNull(index0) && cursor.isNull(index1) && cursor.isNull(index2) && cursor.isNull(index3) && cursor.isNull(index4) && cursor.isNull(index5) && cursor.isNull(index6) && cursor.isNull(index7) && cursor.isNull(index8) && cursor.isNull(index9) && cursor.isNull(index10) && cursor.isNull(index11)) {
                        headCharacter = null;
                    } else {
                        String string2 = cursor.isNull(index0) ? null : cursor.getString(index0);
                        headCharacter = new HeadCharacter(string2);
                        headCharacter.setId(cursor.getLong(index1));
                        if (cursor.isNull(index2)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index2);
                        }
                        headCharacter.setServerId(string2);
                        if (cursor.isNull(index3)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index3);
                        }
                        headCharacter.setShareUrl(string2);
                        if (cursor.isNull(index4)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index4);
                        }
                        headCharacter.setRelation(string2);
                        if (cursor.isNull(index5)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index5);
                        }
                        headCharacter.setGender(string2);
                        if (cursor.isNull(index6)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index6);
                        }
                        headCharacter.setName(string2);
                        if (cursor.isNull(index7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index7);
                        }
                        headCharacter.setAgeGroup(string2);
                        if (cursor.isNull(index8)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index8);
                        }
                        headCharacter.setHeadSource(HeadTypeConverters.toHeadSource(string2));
                        headCharacter.setCreationTimestamp(cursor.getLong(index9));
                        if (cursor.isNull(index10)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(index10);
                        }
                        headCharacter.setSyncStatus(HeadTypeConverters.toSyncStatus(string2));
                        boolean bl = cursor.getInt(index11) != 0;
                        headCharacter.setHasServerHead(bl);
                    }
                    ArrayList<HeadData> _tmpHeadData = _tmpMap.get(cursor.getLong(index1));
                    if (_tmpHeadData == null) {
                        _tmpHeadData = new ArrayList<>();
                    }
                    _result.add(new CombinedHeadModel(headCharacter, _tmpHeadData));
                }
                // The transaction is marked successful only after the whole result is built. A
                // failure while mapping ends it without that mark.
                this.database.setTransactionSuccessful();
                return _result;
            }
            finally {
                cursor.close();
                stmt.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the UpdateCharacterRelationQuery in its own transaction, with serverId bound first and
     * id second.
     */
    public void updateServerId(long id, String serverId) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.updateServerIdStatement;
        androidx.sqlite.db.SupportSQLiteStatement stmt = sharedStatement.acquire();
        // serverId must not be null, since bindString rejects null. That failure happens before
        // the transaction opens.
        stmt.bindString(1, serverId);
        stmt.bindLong(2, id);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedStatement.release(stmt);
        }
    }

    /**
     * Returns a Completable wrapping a ResetSyncStatusCallable built from this DAO. As with the
     * other Completables here, nothing runs until subscription, and the callable runs again on
     * each subscription.
     */
    public io.reactivex.Completable observeAllCharacters() {
        ResetSyncStatusCallable callable = new ResetSyncStatusCallable(this);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Passes this DAO, rawImagePath and id to an UpdateServerIdCallable. The work happens only
     * when the returned Completable is subscribed.
     */
    public io.reactivex.Completable observeCharacterWithHeads(long id, String rawImagePath) {
        UpdateServerIdCallable callable = new UpdateServerIdCallable(this, rawImagePath, id);
        return io.reactivex.Completable.fromCallable(callable);
    }

    public void saveCharacter(HeadCharacter character) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs inside this transaction, which rolls back if it throws.
            this.characterUpsertAdapter.handle(character);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void saveHeadData(HeadData headData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same pattern as saveCharacter, for one head_data entity.
            this.headDataUpsertAdapter.handle(headData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads a bare HeadCharacter with no head data, and returns null when no row has that id.
     * Unlike the combined reads, a found row always produces a HeadCharacter, even when all of its
     * columns are NULL.
     */
    public HeadCharacter getCharacterById(long id) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM head_character where id = ?", 1);
        stmt.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, stmt, false, null);
        try {
            HeadCharacter headCharacter;
            int index0 = CursorUtil.getColumnIndexOrThrow(cursor, "rawImagePath");
            int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "relation");
            int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "ageGroup");
            int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "headSource");
            int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
            int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "hasServerHead");
            // Only the first row is read. The cursor is not copied because it is walked once.
            if (cursor.moveToFirst()) {
                String string = !cursor.isNull(index0) ? cursor.getString(index0) : null;
                headCharacter = new HeadCharacter(string);
                headCharacter.setId(cursor.getLong(index1));
                if (cursor.isNull(index2)) {
                    string = null;
                } else {
                    string = cursor.getString(index2);
                }
                headCharacter.setServerId(string);
                if (cursor.isNull(index3)) {
                    string = null;
                } else {
                    string = cursor.getString(index3);
                }
                headCharacter.setShareUrl(string);
                if (cursor.isNull(index4)) {
                    string = null;
                } else {
                    string = cursor.getString(index4);
                }
                headCharacter.setRelation(string);
                if (cursor.isNull(index5)) {
                    string = null;
                } else {
                    string = cursor.getString(index5);
                }
                headCharacter.setGender(string);
                if (cursor.isNull(index6)) {
                    string = null;
                } else {
                    string = cursor.getString(index6);
                }
                headCharacter.setName(string);
                if (cursor.isNull(index7)) {
                    string = null;
                } else {
                    string = cursor.getString(index7);
                }
                headCharacter.setAgeGroup(string);
                if (cursor.isNull(index8)) {
                    string = null;
                } else {
                    string = cursor.getString(index8);
                }
                headCharacter.setHeadSource(HeadTypeConverters.toHeadSource(string));
                headCharacter.setCreationTimestamp(cursor.getLong(index9));
                if (cursor.isNull(index10)) {
                    string = null;
                } else {
                    string = cursor.getString(index10);
                }
                headCharacter.setSyncStatus(HeadTypeConverters.toSyncStatus(string));
                boolean bl = cursor.getInt(index11) != 0;
                headCharacter.setHasServerHead(bl);
            } else {
                headCharacter = null;
            }
            return headCharacter;
        }
        finally {
            cursor.close();
            stmt.release();
        }
    }

    /*
     * The DAO's methods under the names the SDK's Kotlin callers use.
     */

    public HeadCharacter getHeadCharacterById(long id) {
        return getCharacterById(id);
    }

    /**
     * These four methods all return getCombinedHeadModelById's result unchanged, including null
     * for an unknown id. Each runs synchronously on the calling thread.
     */
    public CombinedHeadModel getHeadById(long id) {
        return getCombinedHeadModelById(id);
    }

    public CombinedHeadModel getHead(long id) {
        return getCombinedHeadModelById(id);
    }

    public CombinedHeadModel getCombinedHeadById(long id) {
        return getCombinedHeadModelById(id);
    }

    public CombinedHeadModel getCharacterWithHeadData(long id) {
        return getCombinedHeadModelById(id);
    }

    /**
     * The head data that still points at the server (headPath starting with http), which the
     * resources download syncs.
     */
    public ArrayList<HeadData> getAllHeadData() {
        // Runs its query synchronously on the calling thread.
        return getHttpHeadData();
    }

    /**
     * Deletes every stored head (both tables) when subscribed.
     */
    public io.reactivex.Completable deleteAll() {
        // Room's clearAllTables refuses to run on the main thread, so this Completable has to be
        // subscribed on a background scheduler.
        return io.reactivex.Completable.fromAction(this.database::clearAllTables);
    }

    public ArrayList<CombinedHeadModel> getHeadsBySource(HeadSource source) {
        return getCharactersBySource(source);
    }

    /**
     * insertCombinedHeadModel, insertHeadModel and insertHead are three names for
     * saveCombinedHead, and each returns the id it produces.
     */
    public long insertCombinedHeadModel(CombinedHeadModel combinedHeadModel) {
        return saveCombinedHead(combinedHeadModel);
    }

    /** Deletes one head variant (headDataUpdateAdapter is the head_data delete adapter). */
    public void deleteHeadData(HeadData headData) {
        upsertHeadData(headData);
    }

    public long insertHeadModel(CombinedHeadModel combinedHeadModel) {
        return saveCombinedHead(combinedHeadModel);
    }

    /**
     * Marks the character synced with its server id and share link (updateCharacterField binds
     * its third argument to shareUrl and its second to serverId).
     */
    public void updateUpstreamInfo(long id, String serverId, String shareUrl) {
        updateCharacterField(id, serverId, shareUrl);
    }

    public void updateRawImagePath(long id, String rawImagePath) {
        // blockingAwait subscribes and waits on the calling thread, rethrowing any error from the
        // callable. This makes the call a blocking form of observeHeadsByCharacterId, with the
        // same argument order.
        observeHeadsByCharacterId(id, rawImagePath).blockingAwait();
    }

    /** Rewrites one head variant (headDataUpsertAdapter is the head_data update adapter). */
    public void updateHeadData(HeadData headData) {
        saveHeadData(headData);
    }

    public long insertHead(CombinedHeadModel combinedHeadModel) {
        return saveCombinedHead(combinedHeadModel);
    }

    /**
     * Deletes the character row (characterUpdateAdapter is the head_character delete adapter); its
     * head data goes with it by the foreign key's cascade.
     */
    public void deleteHeadCharacter(HeadCharacter character) {
        upsertCharacter(character);
    }

    public void deleteHeadCharacter(long id) {
        // Looks the character up first and does nothing for an unknown id. The lookup and the
        // adapter call are separate steps, not one transaction.
        HeadCharacter character = getCharacterById(id);
        if (character != null) {
            upsertCharacter(character);
        }
    }

    /** Rewrites the character row (characterUpsertAdapter is the head_character update adapter). */
    public void updateHeadCharacter(HeadCharacter character) {
        saveCharacter(character);
    }
}
