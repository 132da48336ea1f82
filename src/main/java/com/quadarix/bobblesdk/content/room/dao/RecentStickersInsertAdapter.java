/*
 * Maps a RecentStickersModel onto the 19 parameters of an INSERT OR REPLACE statement for the
 * RecentStickersModel table. Room's insertion adapter takes the SQL from createQuery and calls
 * bind for each model it writes. The DAO's list and impression-tracker converters turn list and
 * tracker fields into strings. Fields of the nested content event params fill parameters 10 to 19,
 * and a missing params object leaves all ten NULL.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content.model.db.ContentEventParams;
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentStickersInsertAdapter extends EntityInsertionAdapter<RecentStickersModel> {
  public final RecentStickersDao dao;

  public RecentStickersInsertAdapter(RecentStickersDao dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // A row that conflicts on a unique or primary key is replaced instead of failing. nullif(?, 0)
    // stores a bound localId of 0 as NULL, while any other value, such as 7, is stored as is.
    return "INSERT OR REPLACE INTO `RecentStickersModel` (`stickerId`,`localPath`,`stickerCacheKey`,`shareTexts`,`enableShareTextInKeyboard`,`localId`,`timestamp`,`impressionTrackers`,`shareTrackers`,`headId`,`headSource`,`headRelation`,`headGender`,`headType`,`headAgeRange`,`mascotId`,`isTranslated`,`translationLocale`,`otfText`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RecentStickersModel value) {
    // stickerId, enableShareTextInKeyboard, localId and timestamp are primitives and are always
    // bound, never NULL.
    stmt.bindLong(1, (long)value.getStickerId());
    if (value.getLocalPath() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLocalPath());
    }
    if (value.getStickerCacheKey() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getStickerCacheKey());
    }
    // The converter may return null, which is bound as SQL NULL instead of being passed to
    // bindString.
    final String _tmp = this.dao.__listConverter.listOfStringToString(value.getShareTexts());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    // Booleans are stored as 1 or 0, which the query callable reads back with a nonzero-is-true
    // test.
    stmt.bindLong(5, value.getEnableShareTextInKeyboard() ? 1L : 0L);
    stmt.bindLong(6, (long)value.getLocalId());
    stmt.bindLong(7, value.getTimestamp());
    // Both tracker lists go through the same impression-tracker converter.
    final String _tmp_1 = this.dao.__impressionTrackerConverter.impressionTrackerToString(value.getImpressionTrackers());
    if (_tmp_1 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_1);
    }
    final String _tmp_2 = this.dao.__impressionTrackerConverter.impressionTrackerToString(value.getShareTrackers());
    if (_tmp_2 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_2);
    }
    // Parameter numbers must follow the column order in createQuery; parameters 10 to 19 all come
    // from this embedded object.
    final ContentEventParams params = value.getContentEventParams();
    if (params != null) {
      if (params.getHeadId() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, params.getHeadId());
      }
      if (params.getHeadSource() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, params.getHeadSource());
      }
      if (params.getHeadRelation() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, params.getHeadRelation());
      }
      if (params.getHeadGender() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, params.getHeadGender());
      }
      if (params.getHeadType() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindLong(14, (long)params.getHeadType());
      }
      if (params.getHeadAgeRange() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, params.getHeadAgeRange());
      }
      if (params.getMascotId() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindLong(16, (long)params.getMascotId());
      }
      // isTranslated is a primitive flag, so when params exist it is written as 1 or 0, never
      // NULL.
      stmt.bindLong(17, params.isTranslated() ? 1L : 0L);
      if (params.getTranslationLocale() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, params.getTranslationLocale());
      }
      if (params.getOtfText() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, params.getOtfText());
      }
    } else {
      // With no params object every embedded column, isTranslated included, is NULL, and the query
      // callable reads an all-NULL group back as null params.
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
    }
  }
}
