package com.quadarix.bobblesdk.torvirel.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Cursor column lookups of the head DAO and its queries, under the names they call: Room's
 * CursorUtil (g = getColumnIndexOrThrow, f = getColumnIndex).
 */
final class x2_2 {
    private x2_2() {
    }

    static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
