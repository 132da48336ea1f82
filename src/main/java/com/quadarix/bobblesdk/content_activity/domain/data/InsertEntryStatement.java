/*
 * Room insertion adapter that writes a DumpEntry as one row, flattening its upload mode,
 * RetryHistory and ContentEvent into eight columns. bind fills the placeholders in the column
 * order given by createQuery. DumpEntryDaoImpl.insertDumpEntries runs it for each entry of a list
 * inside one transaction. A null object becomes all-NULL columns, which getIdsByType reads back as
 * null.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent;
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry;
import com.quadarix.bobblesdk.content_activity.domain.model.RetryHistory;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"UnnecessaryBoxing", "UnnecessaryLocalVariable"})
final class InsertEntryStatement extends EntityInsertionAdapter<DumpEntry> {
  InsertEntryStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // nullif(?, 0) stores a localId of 0 as NULL instead of 0. OR REPLACE makes a row that clashes
    // with a unique constraint replace the existing row instead of failing.
    return "INSERT OR REPLACE INTO `DumpEntry` (`uploadType`,`localId`,`retryCount`,`lastRetryTime`,`eventName`,`eventMeta`,`eventTimestamp`,`eventId`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final DumpEntry entity) {
    int _argIndex = 1;
    final String _tmp = DumpEntryDaoImpl.toDbString(entity.getUploadType());
    if (_tmp == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Bound as-is; the SQL, not this code, turns 0 into NULL.
    statement.bindLong(_argIndex, entity.getLocalId());
    final RetryHistory _tmpRetryHistory = entity.getRetryHistory();
    // A null RetryHistory becomes two NULL columns.
    if (_tmpRetryHistory != null) {
      _argIndex = 3;
      statement.bindLong(_argIndex, _tmpRetryHistory.getRetryCount());
      _argIndex = 4;
      statement.bindLong(_argIndex, _tmpRetryHistory.getLastRetryTime());
    } else {
      _argIndex = 3;
      statement.bindNull(_argIndex);
      _argIndex = 4;
      statement.bindNull(_argIndex);
    }
    final ContentEvent _tmpEvents = entity.getEvents();
    // A null ContentEvent leaves all four event columns NULL; a present event with null name, meta
    // and id still stores its timestamp, so it reads back as an event.
    if (_tmpEvents != null) {
      _argIndex = 5;
      if (_tmpEvents.getEventName() == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _tmpEvents.getEventName());
      }
      _argIndex = 6;
      if (_tmpEvents.getEventMeta() == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _tmpEvents.getEventMeta());
      }
      _argIndex = 7;
      statement.bindLong(_argIndex, _tmpEvents.getEventTimestamp());
      _argIndex = 8;
      if (_tmpEvents.getEventId() == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _tmpEvents.getEventId());
      }
    } else {
      _argIndex = 5;
      statement.bindNull(_argIndex);
      _argIndex = 6;
      statement.bindNull(_argIndex);
      _argIndex = 7;
      statement.bindNull(_argIndex);
      _argIndex = 8;
      statement.bindNull(_argIndex);
    }
  }
}
