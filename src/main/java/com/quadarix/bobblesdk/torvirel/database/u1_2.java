package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.util.StringUtil;

/**
 * IN-list placeholders of the head DAO's batched head data query: Room's
 * StringUtil.appendPlaceholders (a = appendPlaceholders with the count first).
 */
final class u1_2 {
    private u1_2() {
    }

    static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
