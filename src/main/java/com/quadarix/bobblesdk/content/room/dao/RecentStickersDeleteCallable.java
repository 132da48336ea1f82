/*
 * Inserts one recent-sticker model through the DAO's insertion adapter inside a database
 * transaction and returns Kotlin's Unit.
 */
package com.quadarix.bobblesdk.content.room.dao;

import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.content.model.db.RecentStickersModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RecentStickersDeleteCallable implements Callable<Unit> {
  public final RecentStickersDao dao;

  public final RecentStickersModel model;

  public RecentStickersDeleteCallable(RecentStickersDao dao, RecentStickersModel model) {
    this.dao = dao;
    this.model = model;
  }

  @Override
  public Unit call() {
    final RoomDatabase _rawTarget = dao.__db;
    _rawTarget.beginTransaction();
    try {
      dao.__insertionAdapterOfRecentStickersModel.insert(model);
      // Success must be marked before endTransaction for the write to commit; if insert throws,
      // the finally block ends the transaction unmarked and the write rolls back.
      _rawTarget.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _rawTarget.endTransaction();
    }
  }
}
