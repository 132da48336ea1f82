/*
 * Turns the rows of a prepared Room query on the language table into a list of Language objects.
 * It is run on a database thread through CoroutinesRoom.execute, with
 * LanguageDao_Impl.getAllWithModelUri supplying the statement and itself. call() runs the
 * statement against the DAO's database and looks up each column index by name once. It then walks
 * the cursor row by row, reading each text column as null when the cell is SQL NULL. The cursor
 * and the statement are both handed back in a finally block, whether mapping succeeds or throws.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllLanguagesCallable implements Callable<List<Language>> {
    public AllLanguagesCallable(LanguageDao_Impl dao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = dao;
    }

    /**
     * Owned by this callable once handed over: call() releases it back to Room's statement pool at
     * the end, so an instance serves a single call.
     */
    public final RoomSQLiteQuery statement;

    public final LanguageDao_Impl dao;

    @Override
    public List<Language> call() {
        // Passing false skips Room's copying of the cursor into memory, and null means no
        // cancellation signal reaches this query.
        final Cursor cursor = DBUtil.query(dao.__db, statement, false, null);

        try {
            // Indices are looked up by name rather than by position, so a select with columns in
            // another order still maps. A missing column throws IllegalArgumentException before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int localeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
            final int transliterationRegexMappingURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transliterationRegexMappingURL");
            final int transliterationModelURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transliterationModelURL");
            final int transliterationRegexMappingUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transliterationRegexMappingUri");
            final int transliterationModelUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transliterationModelUri");
            // Sized to the row count, so adding never regrows the list. An empty result gives an
            // empty list, never null.
            final List<Language> languageList = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final Language language;
                final long id;
                // The id is read with getLong and no null check, as the table declares it NOT
                // NULL. Each text column below instead goes through isNull, so an SQL NULL becomes
                // a Java null.
                id = cursor.getLong(idIndex);
                final String code;

                if (cursor.isNull(codeIndex)) {
                    code = null;
                } else {
                    code = cursor.getString(codeIndex);
                }

                final String locale;

                if (cursor.isNull(localeIndex)) {
                    locale = null;
                } else {
                    locale = cursor.getString(localeIndex);
                }

                final String transliterationRegexMappingURL;

                if (cursor.isNull(transliterationRegexMappingURLIndex)) {
                    transliterationRegexMappingURL = null;
                } else {
                    transliterationRegexMappingURL = cursor.getString(transliterationRegexMappingURLIndex);
                }

                final String transliterationModelURL;

                if (cursor.isNull(transliterationModelURLIndex)) {
                    transliterationModelURL = null;
                } else {
                    transliterationModelURL = cursor.getString(transliterationModelURLIndex);
                }

                final String transliterationRegexMappingUri;

                if (cursor.isNull(transliterationRegexMappingUriIndex)) {
                    transliterationRegexMappingUri = null;
                } else {
                    transliterationRegexMappingUri = cursor.getString(transliterationRegexMappingUriIndex);
                }

                final String transliterationModelUri;

                if (cursor.isNull(transliterationModelUriIndex)) {
                    transliterationModelUri = null;
                } else {
                    transliterationModelUri = cursor.getString(transliterationModelUriIndex);
                }

                // Argument order must follow the Language constructor: id, code, locale, then the
                // two URL columns, then the two Uri columns. Swapping two String arguments still
                // compiles but mixes the fields.
                language = new Language(id, code, locale, transliterationRegexMappingURL, transliterationModelURL, transliterationRegexMappingUri, transliterationModelUri);
                languageList.add(language);
            }

            return languageList;
        } finally {
            // The cursor is closed before the statement is released, on success and on exception
            // alike.
            cursor.close();
            statement.release();
        }
    }
}
