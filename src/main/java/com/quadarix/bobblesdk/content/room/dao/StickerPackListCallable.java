/*
 * Runs a Room query against the sticker pack DAO's database and turns each cursor row into a
 * StickerPackModel of 14 fields. Column positions are resolved by name before the loop, nullable
 * columns go through isNull checks, and integer flags are converted to booleans. Both the cursor
 * and the query are released in the finally block, so each instance runs its query once.
 */
package com.quadarix.bobblesdk.content.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.quadarix.bobblesdk.content.model.db.StickerPackModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class StickerPackListCallable implements Callable<List<StickerPackModel>> {
  public final StickerPackDao dao;
  public final RoomSQLiteQuery statement;

  public StickerPackListCallable(StickerPackDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<StickerPackModel> call() {
    final RoomDatabase _rawTarget = dao.__db;
    // Passing false reads the cursor in place instead of copying it into memory first.
    final Cursor _cursor = DBUtil.query(_rawTarget, statement, false);
    try {
      // Each lookup throws IllegalArgumentException if the query did not select that column, so
      // the SELECT must return all 14 names before any row is read.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfIsAutoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoDownloaded");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfTimeStampVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampVisited");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsHeadSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeadSupported");
      final int _cursorIndexOfRequireUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "requireUserHead");
      final int _cursorIndexOfAllowUserDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUserDelete");
      final int _cursorIndexOfIsDeletedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedByUser");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      // Capacity comes from the row count; with no rows the loop is skipped and an empty list is
      // returned, never null.
      final List<StickerPackModel> _result = new ArrayList<StickerPackModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerPackModel _item;
        final Integer _tmpIds;
        // ids is the only nullable integer: a NULL stays null instead of becoming 0, and the model
        // receives an Integer.
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getInt(_cursorIndexOfIds);
        }
        final String _tmpIconUri;
        // Text columns are checked with isNull first, so a NULL becomes a Java null rather than
        // being read with getString.
        if (_cursor.isNull(_cursorIndexOfIconUri)) {
          _tmpIconUri = null;
        } else {
          _tmpIconUri = _cursor.getString(_cursorIndexOfIconUri);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBannerUrl;
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _tmpBannerUrl = null;
        } else {
          _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        final boolean _tmpIsAutoDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAutoDownloaded);
        // Nonzero means true, matching the 1 or 0 written by StickerPackInsertAdapter; for example
        // 1 gives true and 0 gives false.
        _tmpIsAutoDownloaded = _tmp != 0;
        final boolean _tmpIsVisited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisited);
        _tmpIsVisited = _tmp_1 != 0;
        final long _tmpTimeStampVisited;
        // Both timestamps are primitive longs read with no null check, since the insert adapter
        // always binds them.
        _tmpTimeStampVisited = _cursor.getLong(_cursorIndexOfTimeStampVisited);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsHeadSupported;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeadSupported);
        _tmpIsHeadSupported = _tmp_2 != 0;
        final boolean _tmpRequireUserHead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRequireUserHead);
        _tmpRequireUserHead = _tmp_3 != 0;
        final boolean _tmpAllowUserDelete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAllowUserDelete);
        _tmpAllowUserDelete = _tmp_4 != 0;
        final boolean _tmpIsDeletedByUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeletedByUser);
        _tmpIsDeletedByUser = _tmp_5 != 0;
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        // Arguments must follow the constructor's parameter order; swapping two adjacent booleans
        // or the two longs would still compile but put values in the wrong fields.
        _item = new StickerPackModel(_tmpIds,_tmpIconUri,_tmpName,_tmpDescription,_tmpBannerUrl,_tmpIsAutoDownloaded,_tmpIsVisited,_tmpTimeStampVisited,_tmpTimestamp,_tmpIsHeadSupported,_tmpRequireUserHead,_tmpAllowUserDelete,_tmpIsDeletedByUser,_tmpSku);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike RecentStickersQueryCallable, which releases its query on finalize, this query
      // returns to Room's pool right after the first run, so the instance is not meant to be
      // called again.
      statement.release();
    }
  }
}
