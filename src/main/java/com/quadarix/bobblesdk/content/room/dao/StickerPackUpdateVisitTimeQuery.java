/*
 * Provides a shared Room statement that writes a new timeStampVisited for the pack whose ids
 * matches; parameter 1 is the time and parameter 2 the id.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class StickerPackUpdateVisitTimeQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE StickerPackDownloadModel SET timeStampVisited = ? WHERE ids = ?";
    return _query;
  }

  public StickerPackUpdateVisitTimeQuery(RoomDatabase database) {
    super(database);
  }
}
