/*
 * Binds 1 and a pack id into the DAO's shared markVisited statement, runs it inside a transaction
 * and gives the statement back afterwards.
 */
package com.quadarix.bobblesdk.content.room.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerPackUpdateCallable implements Callable<Unit> {
  public final StickerPackDao dao;

  public final int id;

  public StickerPackUpdateCallable(StickerPackDao dao, int id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfMarkVisited.acquire();
    int _argIndex = 1;
    // Parameter 1 is the value written and parameter 2 the ids to match, so the pair here is (1,
    // id).
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, (long)id);
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      // Release in finally returns the shared statement even when the update throws, so later
      // acquire calls can reuse it.
      dao.__preparedStmtOfMarkVisited.release(_stmt);
    }
  }
}
