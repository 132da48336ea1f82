package support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor column lookup of the Room DAO callables (app/messages): Room's CursorUtil.getColumnIndexOrThrow. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
