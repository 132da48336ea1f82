/*
 * Runs a Room query and turns every cursor row into a RecentStickersModel, rebuilding the embedded
 * ContentEventParams and decoding the list and tracker columns with the DAO's converters. Column
 * positions are looked up by name before the loop, so the query must return all 19 listed columns.
 * The cursor is closed after each call, but the query is only released when this callable is
 * finalized, so one instance can run its query more than once.
 */
package com.quadarix.bobblesdk.content.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.quadarix.bobblesdk.content.model.db.ContentEventParams;
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel;
import com.quadarix.bobblesdk.core.room.ImpressionTrackerConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class RecentStickersQueryCallable implements Callable<List<RecentStickersModel>> {
  public final RecentStickersDao dao;
  public final RoomSQLiteQuery statement;

  public RecentStickersQueryCallable(RecentStickersDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<RecentStickersModel> call() {
    // Both fields come from the DAO; the tracker converter is cached in a local because it is used
    // for two columns on every row.
    final RoomDatabase _rawTarget = dao.__db;
    final ImpressionTrackerConverter impressionTrackerConverter = dao.__impressionTrackerConverter;
    // Passing false means the cursor is read directly instead of first being copied into memory.
    final Cursor _cursor = DBUtil.query(_rawTarget, statement, false);
    try {
      // Each lookup throws IllegalArgumentException when the column is absent, so a query missing
      // any of these names fails before any row is read rather than partway through.
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfStickerCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCacheKey");
      final int _cursorIndexOfShareTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTexts");
      final int _cursorIndexOfEnableShareTextInKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareTextInKeyboard");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfImpressionTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "impressionTrackers");
      final int _cursorIndexOfShareTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTrackers");
      final int _cursorIndexOfHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "headId");
      final int _cursorIndexOfHeadSource = CursorUtil.getColumnIndexOrThrow(_cursor, "headSource");
      final int _cursorIndexOfHeadRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "headRelation");
      final int _cursorIndexOfHeadGender = CursorUtil.getColumnIndexOrThrow(_cursor, "headGender");
      final int _cursorIndexOfHeadType = CursorUtil.getColumnIndexOrThrow(_cursor, "headType");
      final int _cursorIndexOfHeadAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "headAgeRange");
      final int _cursorIndexOfMascotId = CursorUtil.getColumnIndexOrThrow(_cursor, "mascotId");
      final int _cursorIndexOfIsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTranslated");
      final int _cursorIndexOfTranslationLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLocale");
      final int _cursorIndexOfOtfText = CursorUtil.getColumnIndexOrThrow(_cursor, "otfText");
      // Capacity is the row count; with no rows the loop is skipped and an empty list is returned,
      // never null.
      final List<RecentStickersModel> _result = new ArrayList<RecentStickersModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentStickersModel _item;
        final int _tmpStickerId;
        // stickerId, enableShareTextInKeyboard, localId and timestamp are read without null
        // checks, matching the insert adapter, which always binds them.
        _tmpStickerId = _cursor.getInt(_cursorIndexOfStickerId);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final String _tmpStickerCacheKey;
        if (_cursor.isNull(_cursorIndexOfStickerCacheKey)) {
          _tmpStickerCacheKey = null;
        } else {
          _tmpStickerCacheKey = _cursor.getString(_cursorIndexOfStickerCacheKey);
        }
        final List<String> _tmpShareTexts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfShareTexts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfShareTexts);
        }
        // The raw string, or null for a NULL column, goes to the list converter, which decides
        // what a missing value becomes.
        _tmpShareTexts = this.dao.__listConverter.stringToListOfString(_tmp);
        final boolean _tmpEnableShareTextInKeyboard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnableShareTextInKeyboard);
        // Any nonzero value counts as true; the insert adapter writes 1 or 0.
        _tmpEnableShareTextInKeyboard = _tmp_1 != 0;
        final ContentEventParams _tmpContentEventParams;
        // Params are built only if at least one of the ten embedded columns is non-NULL; when all
        // are NULL the model gets null params, which undoes the ten bindNull calls the insert
        // adapter makes for a null params object. For example, a row with only mascotId 5 set
        // yields params with mascotId 5, the other nullable fields null, and isTranslated taken
        // from its own column.
        if (! (_cursor.isNull(_cursorIndexOfHeadId) && _cursor.isNull(_cursorIndexOfHeadSource) && _cursor.isNull(_cursorIndexOfHeadRelation) && _cursor.isNull(_cursorIndexOfHeadGender) && _cursor.isNull(_cursorIndexOfHeadType) && _cursor.isNull(_cursorIndexOfHeadAgeRange) && _cursor.isNull(_cursorIndexOfMascotId) && _cursor.isNull(_cursorIndexOfIsTranslated) && _cursor.isNull(_cursorIndexOfTranslationLocale) && _cursor.isNull(_cursorIndexOfOtfText))) {
          _tmpContentEventParams = new ContentEventParams();
          final String _tmpHeadId;
          if (_cursor.isNull(_cursorIndexOfHeadId)) {
            _tmpHeadId = null;
          } else {
            _tmpHeadId = _cursor.getString(_cursorIndexOfHeadId);
          }
          // Each nullable column is checked with isNull first, so fields of a partly filled params
          // object stay null where their column is NULL.
          _tmpContentEventParams.setHeadId(_tmpHeadId);
          final String _tmpHeadSource;
          if (_cursor.isNull(_cursorIndexOfHeadSource)) {
            _tmpHeadSource = null;
          } else {
            _tmpHeadSource = _cursor.getString(_cursorIndexOfHeadSource);
          }
          _tmpContentEventParams.setHeadSource(_tmpHeadSource);
          final String _tmpHeadRelation;
          if (_cursor.isNull(_cursorIndexOfHeadRelation)) {
            _tmpHeadRelation = null;
          } else {
            _tmpHeadRelation = _cursor.getString(_cursorIndexOfHeadRelation);
          }
          _tmpContentEventParams.setHeadRelation(_tmpHeadRelation);
          final String _tmpHeadGender;
          if (_cursor.isNull(_cursorIndexOfHeadGender)) {
            _tmpHeadGender = null;
          } else {
            _tmpHeadGender = _cursor.getString(_cursorIndexOfHeadGender);
          }
          _tmpContentEventParams.setHeadGender(_tmpHeadGender);
          final Integer _tmpHeadType;
          if (_cursor.isNull(_cursorIndexOfHeadType)) {
            _tmpHeadType = null;
          } else {
            // Integer columns keep null for NULL instead of collapsing to 0, so a stored 0 and a
            // missing value stay distinct.
            _tmpHeadType = _cursor.getInt(_cursorIndexOfHeadType);
          }
          _tmpContentEventParams.setHeadType(_tmpHeadType);
          final String _tmpHeadAgeRange;
          if (_cursor.isNull(_cursorIndexOfHeadAgeRange)) {
            _tmpHeadAgeRange = null;
          } else {
            _tmpHeadAgeRange = _cursor.getString(_cursorIndexOfHeadAgeRange);
          }
          _tmpContentEventParams.setHeadAgeRange(_tmpHeadAgeRange);
          final Integer _tmpMascotId;
          if (_cursor.isNull(_cursorIndexOfMascotId)) {
            _tmpMascotId = null;
          } else {
            _tmpMascotId = _cursor.getInt(_cursorIndexOfMascotId);
          }
          _tmpContentEventParams.setMascotId(_tmpMascotId);
          final boolean _tmpIsTranslated;
          final int _tmp_2;
          // isTranslated has no null check; its integer is mapped with the same nonzero-is-true
          // rule.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTranslated);
          _tmpIsTranslated = _tmp_2 != 0;
          _tmpContentEventParams.setTranslated(_tmpIsTranslated);
          final String _tmpTranslationLocale;
          if (_cursor.isNull(_cursorIndexOfTranslationLocale)) {
            _tmpTranslationLocale = null;
          } else {
            _tmpTranslationLocale = _cursor.getString(_cursorIndexOfTranslationLocale);
          }
          _tmpContentEventParams.setTranslationLocale(_tmpTranslationLocale);
          final String _tmpOtfText;
          if (_cursor.isNull(_cursorIndexOfOtfText)) {
            _tmpOtfText = null;
          } else {
            _tmpOtfText = _cursor.getString(_cursorIndexOfOtfText);
          }
          _tmpContentEventParams.setOtfText(_tmpOtfText);
        } else {
          _tmpContentEventParams = null;
        }
        // The constructor takes six values; localId, timestamp and the two tracker lists are
        // filled in through setters after construction.
        _item = new RecentStickersModel(_tmpStickerId,_tmpLocalPath,_tmpContentEventParams,_tmpStickerCacheKey,_tmpShareTexts,_tmpEnableShareTextInKeyboard);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImpressionTrackers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImpressionTrackers);
        }
        // Both tracker columns use the same converter, the reverse of impressionTrackerToString in
        // the insert adapter.
        _item.setImpressionTrackers(impressionTrackerConverter.stringToImpressionTracker(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShareTrackers)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShareTrackers);
        }
        _item.setShareTrackers(impressionTrackerConverter.stringToImpressionTracker(_tmp_4));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query stays held so later calls can run it again.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The query returns to Room's pool only when the garbage collector finalizes this callable.
    statement.release();
  }
}
