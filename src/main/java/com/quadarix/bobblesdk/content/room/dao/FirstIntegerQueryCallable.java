/*
 * Runs a prepared Room query on the sticker pack DAO's database and returns the first column of
 * the first row as an Integer, or null.
 */
package com.quadarix.bobblesdk.content.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class FirstIntegerQueryCallable implements Callable<Integer> {
  public final StickerPackDao dao;
  public final RoomSQLiteQuery statement;

  public FirstIntegerQueryCallable(StickerPackDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    final RoomDatabase _rawTarget = dao.__db;
    final Cursor _cursor = DBUtil.query(_rawTarget, statement, false);
    try {
      final Integer _result;
      // An empty result and a SQL NULL in the first cell both come back as null, so callers cannot
      // tell them apart.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool here, so one instance serves a single call.
      statement.release();
    }
  }
}
