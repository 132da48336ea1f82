/*
 * Builds and binds Room's delete statement that removes the StickerPackDownloadModel row whose ids
 * column matches the given model's ids.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content.model.db.StickerPackModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerPackDeleteAdapter extends EntityDeletionOrUpdateAdapter<StickerPackModel> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `StickerPackDownloadModel` WHERE `ids` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, StickerPackModel value) {
    // A null ids binds NULL, and because `= NULL` is never true in SQL, no row is deleted.
    if (value.getIds() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, (long)value.getIds());
    }
  }

  public StickerPackDeleteAdapter(RoomDatabase database) {
    super(database);
  }
}
