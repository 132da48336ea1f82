package com.quadarix.bobblesdk.content_activity.domain.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"UnnecessaryBoxing", "UnnecessaryLocalVariable"})
final class DeleteOldStatement extends SharedSQLiteStatement {
  DeleteOldStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM DumpEntry WHERE COALESCE(retryCount, 0) >= ? OR eventTimestamp <= datetime('now', ?, 'day')";
  }
}
