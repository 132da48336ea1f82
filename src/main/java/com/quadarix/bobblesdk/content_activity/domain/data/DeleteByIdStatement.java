/*
 * Room deletion adapter that removes one DumpEntry row per entity by localId; DumpEntryDaoImpl
 * builds one per DAO and runs it from deleteDumpEntries.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"UnnecessaryBoxing", "UnnecessaryLocalVariable"})
final class DeleteByIdStatement extends EntityDeletionOrUpdateAdapter<DumpEntry> {
  DeleteByIdStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `DumpEntry` WHERE `localId` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final DumpEntry entity) {
    // Only localId is read, so other fields of the entity play no part; an id with no matching row
    // deletes nothing.
    statement.bindLong(1, entity.getLocalId());
  }
}
