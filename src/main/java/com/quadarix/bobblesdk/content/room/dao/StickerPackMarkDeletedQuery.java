/*
 * Provides a shared Room statement that sets isDeletedByUser to 1 for the pack whose ids equals
 * the single bound parameter.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class StickerPackMarkDeletedQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE StickerPackDownloadModel SET isDeletedByUser = 1 WHERE ids = ?";
    return _query;
  }

  public StickerPackMarkDeletedQuery(RoomDatabase database) {
    super(database);
  }
}
