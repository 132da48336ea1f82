/*
 * Inserts a list of sticker pack models through the DAO's insertion adapter in one transaction, so
 * either every row is written or none is.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StickerPackInsertListCallable implements Callable<Unit> {
  public final StickerPackDao dao;

  /**
   * Raw ArrayList; the adapter casts each element to StickerPackModel when binding, so other
   * element types fail at insert time.
   */
  public final ArrayList list;

  public StickerPackInsertListCallable(StickerPackDao dao, ArrayList list) {
    this.dao = dao;
    this.list = list;
  }

  @Override
  public Unit call() {
    final RoomDatabase _rawTarget = dao.__db;
    _rawTarget.beginTransaction();
    try {
      dao.__insertionAdapterOfStickerPackModel.insert(list);
      _rawTarget.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _rawTarget.endTransaction();
    }
  }
}
