/*
 * Shared Room statement that purges DumpEntry rows which hit a retry limit or are too old;
 * DumpEntryDaoImpl.deleteOld acquires it, binds both arguments, runs it and releases it.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"UnnecessaryBoxing", "UnnecessaryLocalVariable"})
final class DeleteOldStatement extends SharedSQLiteStatement {
  DeleteOldStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  // A NULL retryCount counts as 0, so with a positive limit never-retried rows are removed only by
  // age.
  @Override
  @NonNull
  public final String createQuery() {
    // eventTimestamp is in epoch milliseconds; the second argument is the day offset (-10)
    return "DELETE FROM DumpEntry WHERE COALESCE(retryCount, 0) >= ? OR eventTimestamp <= (strftime('%s', 'now') + ? * 86400) * 1000";
  }
}
