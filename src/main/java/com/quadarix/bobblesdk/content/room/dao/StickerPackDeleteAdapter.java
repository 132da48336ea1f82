package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.quadarix.bobblesdk.content.model.db.StickerPackModel;

import k6.SupportSQLiteStatement;

/**
 * Deletes by ids alone; every other model field is ignored.
 */
public final class StickerPackDeleteAdapter extends EntityDeletionOrUpdateAdapter<StickerPackModel> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `StickerPackDownloadModel` WHERE `ids` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, StickerPackModel value) {
    // A null ids binds NULL, and `ids = NULL` matches no row, so nothing is deleted.
    if (value.getIds() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, (long)value.getIds());
    }
  }

  protected StickerPackDeleteAdapter() {
    super(null);
  }
}
