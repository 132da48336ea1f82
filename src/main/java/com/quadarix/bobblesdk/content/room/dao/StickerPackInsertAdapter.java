/*
 * Supplies Room's insertion adapter with an INSERT OR REPLACE statement for the
 * StickerPackDownloadModel table and binds a StickerPackModel's 14 fields to its parameters in
 * column order. Strings and the nullable ids become NULL when absent, and each boolean flag
 * becomes 1 or 0.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content.model.db.StickerPackModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerPackInsertAdapter extends EntityInsertionAdapter<StickerPackModel> {
  @Override
  public final String createQuery() {
    // A row that conflicts on a unique or primary key is replaced rather than rejected, so all 14
    // columns, isDeletedByUser included, take the new model's values.
    return "INSERT OR REPLACE INTO `StickerPackDownloadModel` (`ids`,`iconUri`,`name`,`description`,`bannerUrl`,`isAutoDownloaded`,`isVisited`,`timeStampVisited`,`timestamp`,`isHeadSupported`,`requireUserHead`,`allowUserDelete`,`isDeletedByUser`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, StickerPackModel value) {
    if (value.getIds() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, (long)value.getIds());
    }
    if (value.getIconUri() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getIconUri());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getBannerUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBannerUrl());
    }
    // Flags go in as 1 or 0, which the list callables read back with a nonzero-is-true test.
    final int _tmp = value.isAutoDownloaded() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final int _tmp_1 = value.isVisited() ? 1 : 0;
    stmt.bindLong(7, _tmp_1);
    // Both timestamps are primitive longs and are always bound, never NULL.
    stmt.bindLong(8, value.getTimeStampVisited());
    stmt.bindLong(9, value.getTimestamp());
    final int _tmp_2 = value.isHeadSupported() ? 1 : 0;
    stmt.bindLong(10, _tmp_2);
    final int _tmp_3 = value.isRequireUserHead() ? 1 : 0;
    stmt.bindLong(11, _tmp_3);
    final int _tmp_4 = value.isAllowUserDelete() ? 1 : 0;
    stmt.bindLong(12, _tmp_4);
    final int _tmp_5 = value.isDeletedByUser() ? 1 : 0;
    stmt.bindLong(13, _tmp_5);
    if (value.getSku() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getSku());
    }
  }

  public StickerPackInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
