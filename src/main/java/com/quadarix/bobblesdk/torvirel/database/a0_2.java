package com.quadarix.bobblesdk.torvirel.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Query runner of the head DAO and its queries, under the name they call: Room's DBUtil.query
 * (i = query(db, statement, maybeCopy, no cancellation signal)).
 */
final class a0_2 {
    private a0_2() {
    }

    static Cursor i(RoomDatabase db, SupportSQLiteQuery statement, boolean maybeCopy) {
        return DBUtil.query(db, statement, maybeCopy, null);
    }
}
