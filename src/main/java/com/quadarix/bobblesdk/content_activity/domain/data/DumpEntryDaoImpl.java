/*
 * Room DAO over the DumpEntry table that queues content events for upload. Writes go through the
 * three statement objects built in the constructor or through SQL assembled per call, each inside
 * its own transaction; reads bind arguments into a pooled RoomSQLiteQuery and map cursor rows back
 * to DumpEntry, RetryHistory and ContentEvent. FetchMode is stored as the text BATCH or REALTIME,
 * written by toDbString and parsed back in getIdsByType. Retry handling spans several methods:
 * deleteByIds raises retryCount, countByType skips rows at or above a limit, and deleteOld removes
 * those rows along with rows older than ten days.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent;
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry;
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode;
import com.quadarix.bobblesdk.content_activity.domain.model.RetryHistory;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class DumpEntryDaoImpl implements DumpEntryDao {
  public final RoomDatabase __db;

  public final InsertEntryStatement __insertAdapterOfDumpEntry;

  public final DeleteByIdStatement __deleteAdapterOfDumpEntry;

  public final DeleteOldStatement __preparedStmtOfDeleteOld;

  /**
   * Each statement object is created once here and reused for the DAO's lifetime.
   */
  public DumpEntryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDumpEntry = new InsertEntryStatement(__db);
    this.__deleteAdapterOfDumpEntry = new DeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteOld = new DeleteOldStatement(__db);
  }

  /**
   * Maps a FetchMode to the text stored in uploadType, and is also used by InsertEntryStatement;
   * null maps to null so callers bind SQL NULL. getIdsByType does the reverse mapping and throws
   * on any other text.
   */
  public static String toDbString(final FetchMode fetchMode) {
    if (fetchMode == null) {
      return null;
    }
    switch (fetchMode) {
      case BATCH:
        return "BATCH";
      case REALTIME:
        return "REALTIME";
      // Reached only by a FetchMode constant other than BATCH and REALTIME.
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + fetchMode);
    }
  }

  /**
   * Inserts the whole list in one transaction, so if any row throws none of the list is kept.
   */
  @Override
  public void insertDumpEntries(@NonNull final List<DumpEntry> event) {
    // Guards this blocking write against running inside a suspending Room transaction; Room raises
    // an error in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfDumpEntry.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached;
      // otherwise the writes roll back and the exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDumpEntries(@NonNull final List<DumpEntry> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per entry, all inside this transaction.
      __deleteAdapterOfDumpEntry.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows whose retryCount, NULL as 0, is at least maxRetries, and rows whose
   * eventTimestamp is at or before now minus ten days in milliseconds. With maxRetries 5, a row at
   * retryCount 5 goes, while one at 4 stays unless it is too old.
   */
  @Override
  public void deleteOld(final int maxRetries) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block so later calls can acquire it
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, maxRetries);
    // If now is 2,000,000 seconds, the cutoff is (2,000,000 - 10 * 86,400) * 1000 = 1,136,000,000
    // ms.
    _argIndex = 2;
    // day offset: rows older than this many days are removed
    _stmt.bindLong(_argIndex, -10L);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOld.release(_stmt);
    }
  }

  /**
   * Rewrites uploadType from oldType to newType for the listed rows, changing a row only if it
   * currently has oldType. A null oldType binds NULL, and uploadType = NULL matches nothing, so no
   * row changes.
   */
  @Override
  public void updateEventTypes(@NonNull final ArrayList<Integer> ids, final FetchMode oldType,
      final FetchMode newType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE DumpEntry SET uploadType = ? WHERE uploadType = ? AND localId in (");
    final int _inputSize = ids.size();
    // One placeholder per id: for ids [7, 9] the SQL ends in "localId in (?,?)" and the ids bind
    // at indexes 3 and 4 after the two type arguments. An empty list yields "in ()", which SQLite
    // accepts as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp = toDbString(newType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = toDbString(oldType);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // A null element binds NULL, which no localId equals, so it only occupies a slot.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one to retryCount of each listed row, starting from 0 when it is NULL; no row is removed
   * here. A row at retryCount 4 becomes 5, which deleteOld(5) then purges and countByType with
   * limit 5 no longer counts.
   */
  @Override
  public void deleteByIds(@NonNull final ArrayList<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE DumpEntry SET retryCount = COALESCE(retryCount, 0) + 1 WHERE localId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads at most 50 rows of the given type, most recently retried first; under DESC, SQLite puts
   * NULL lastRetryTime values last. Whole DumpEntry objects come back, each with localId set.
   */
  @Override
  @NonNull
  public ArrayList<DumpEntry> getIdsByType(final FetchMode type) {
    final String _sql = 
        "SELECT * FROM DumpEntry WHERE uploadType = ? ORDER BY lastRetryTime DESC LIMIT ?";
    // acquire takes a pooled query sized for two arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = toDbString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, 50);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once before the loop; a missing column throws here
      // rather than mid-iteration.
      final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfLastRetryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRetryTime");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMeta");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized from the row count, which LIMIT caps at 50.
      final ArrayList<DumpEntry> _result = new ArrayList<DumpEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DumpEntry _item;
        final FetchMode _tmpUploadType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadType);
        // Reverses toDbString: NULL gives a null mode, and any other unknown text throws and
        // aborts the whole read.
        if (_tmp_1 == null) {
          _tmpUploadType = null;
        } else if (_tmp_1.equals("REALTIME")) {
          _tmpUploadType = FetchMode.REALTIME;
        } else if (_tmp_1.equals("BATCH")) {
          _tmpUploadType = FetchMode.BATCH;
        } else {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
        }
        final RetryHistory _tmpRetryHistory;
        final boolean _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfRetryCount);
        final boolean _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfLastRetryTime);
        // RetryHistory is null only when both retry columns are NULL, the layout
        // InsertEntryStatement writes for a null RetryHistory; if just one is NULL, both are still
        // read through getInt and getLong.
        if (_tmp_2 && _tmp_3) {
          _tmpRetryHistory = null;
        } else {
          final int _tmpRetryCount;
          _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
          final long _tmpLastRetryTime;
          _tmpLastRetryTime = _cursor.getLong(_cursorIndexOfLastRetryTime);
          _tmpRetryHistory = new RetryHistory(_tmpRetryCount,_tmpLastRetryTime);
        }
        final ContentEvent _tmpEvents;
        final boolean _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfEventName);
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfEventMeta);
        final boolean _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfEventTimestamp);
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfEventId);
        // ContentEvent is null only when all four event columns are NULL; otherwise the string
        // columns keep their NULLs while eventTimestamp, a primitive long, is read with getLong.
        if (_tmp_4 && _tmp_5 && _tmp_6 && _tmp_7) {
          _tmpEvents = null;
        } else {
          final String _tmpEventName;
          if (_cursor.isNull(_cursorIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
          }
          final String _tmpEventMeta;
          if (_cursor.isNull(_cursorIndexOfEventMeta)) {
            _tmpEventMeta = null;
          } else {
            _tmpEventMeta = _cursor.getString(_cursorIndexOfEventMeta);
          }
          final long _tmpEventTimestamp;
          _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
          final String _tmpEventId;
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          }
          _tmpEvents = new ContentEvent(_tmpEventName,_tmpEventMeta,_tmpEventTimestamp,_tmpEventId);
        }
        // localId is not a constructor argument of DumpEntry, so it is set after construction.
        _item = new DumpEntry(_tmpUploadType,_tmpRetryHistory,_tmpEvents);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows of the given type whose retryCount, NULL as 0, is below maxRetries, the complement
   * of deleteOld's retry condition for the same limit. A null type binds NULL and counts nothing.
   */
  @Override
  public int countByType(final FetchMode type, final int maxRetries) {
    final String _sql = "SELECT COUNT(*) FROM DumpEntry WHERE uploadType = ? AND COALESCE(retryCount, 0) < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = toDbString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxRetries);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
