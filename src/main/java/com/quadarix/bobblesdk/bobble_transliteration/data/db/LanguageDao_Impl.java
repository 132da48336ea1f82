/*
 * Runs the language table's queries on Room's coroutine executor: one batch insert and two reads.
 * Each public method builds its work as a Callable and hands it with a Continuation to
 * CoroutinesRoom.execute, so the returned Object is the Kotlin suspend result rather than the data
 * itself. Writes go through the shared LanguageInsertionAdapter statement inside a transaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind any arguments, and map cursor rows to Language,
 * either in AllLanguagesCallable or in an inline callable. Cursors and statements are given back
 * in finally blocks.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDao_Impl implements LanguageDao {
    public final LanguageDatabase __db;

    /**
     * Built once per DAO; it owns the reusable compiled insert statement that insertAll acquires
     * and releases.
     */
    public final LanguageInsertionAdapter __insertionAdapterOfLanguage;

    public LanguageDao_Impl(final LanguageDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLanguage = new LanguageInsertionAdapter(__db);
    }

    /**
     * Writes every element in one transaction, so all rows commit together or none do. An empty
     * array commits with nothing written. Duplicate ids, within the array or against stored rows,
     * follow INSERT OR REPLACE: for two entries with id 5, the row ends up with the second entry's
     * values.
     */
    public final Object insertAll(final Language[] languages,
            Continuation<? super Unit> p1) {
        // The true flag marks this work as transactional for Room. The transaction itself is
        // opened and ended inside the callable.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Checked inside the transaction: a null array throws here, the transaction is
                    // never marked successful, and endTransaction rolls back with nothing written.
                    Intrinsics.checkNotNullParameter(languages, "entities");
                    // One compiled statement is reused for every row, rebinding each time. The
                    // finally returns it to the adapter even when an insert throws.
                    final SupportSQLiteStatement _stmt = __insertionAdapterOfLanguage.acquire();
                    try {
                        for (Language language : languages) {
                            __insertionAdapterOfLanguage.bind(_stmt, language);
                            // A failing insert, such as a null code or locale meeting a NOT NULL
                            // column, throws out of the loop and skips setTransactionSuccessful.
                            // Earlier rows of the batch are then rolled back too.
                            _stmt.executeInsert();
                        }
                    } finally {
                        __insertionAdapterOfLanguage.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on every path; without a prior setTransactionSuccessful it rolls the
                    // transaction back.
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Returns only languages whose transliterationModelUri is set, since rows with NULL there are
     * filtered in SQL, not in the mapper. An empty table or no matching row yields an empty list.
     */
    public final Object getAllWithModelUri(Continuation<? super List<Language>> p0) {
        final String _sql = "SELECT * FROM language WHERE transliterationModelUri is not NULL";
        // Zero bind arguments. The acquired statement is released by AllLanguagesCallable after
        // its run, not here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AllLanguagesCallable(this, _statement), p0);
    }

    /**
     * Returns the first row whose locale equals the argument, or null when none matches. A null
     * locale is bound as SQL NULL, and locale == NULL is never true in SQLite, so it always yields
     * null. With no ORDER BY, which of several rows sharing a locale comes back is not fixed.
     */
    public final Object getLanguageByLocale(String locale, Continuation<? super Language> p1) {
        final String _sql = "SELECT * FROM language WHERE locale == ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (locale == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locale);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
            @Override
            public Language call() throws Exception {
                // Maps at most one row, reading columns with the same null checks as
                // AllLanguagesCallable. The statement is captured from the enclosing method and
                // released in the finally, so this callable also runs only once.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfTransliterationRegexMappingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "transliterationRegexMappingURL");
                    final int _cursorIndexOfTransliterationModelURL = CursorUtil.getColumnIndexOrThrow(_cursor, "transliterationModelURL");
                    final int _cursorIndexOfTransliterationRegexMappingUri = CursorUtil.getColumnIndexOrThrow(_cursor, "transliterationRegexMappingUri");
                    final int _cursorIndexOfTransliterationModelUri = CursorUtil.getColumnIndexOrThrow(_cursor, "transliterationModelUri");
                    final Language _result;
                    // moveToFirst is false on an empty cursor, which leads to the null result
                    // below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCode;
                        final String _tmpLocale;
                        final String _tmpTransliterationRegexMappingURL;
                        final String _tmpTransliterationModelURL;
                        final String _tmpTransliterationRegexMappingUri;
                        final String _tmpTransliterationModelUri;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        if (_cursor.isNull(_cursorIndexOfTransliterationRegexMappingURL)) {
                            _tmpTransliterationRegexMappingURL = null;
                        } else {
                            _tmpTransliterationRegexMappingURL = _cursor.getString(_cursorIndexOfTransliterationRegexMappingURL);
                        }
                        if (_cursor.isNull(_cursorIndexOfTransliterationModelURL)) {
                            _tmpTransliterationModelURL = null;
                        } else {
                            _tmpTransliterationModelURL = _cursor.getString(_cursorIndexOfTransliterationModelURL);
                        }
                        if (_cursor.isNull(_cursorIndexOfTransliterationRegexMappingUri)) {
                            _tmpTransliterationRegexMappingUri = null;
                        } else {
                            _tmpTransliterationRegexMappingUri = _cursor.getString(_cursorIndexOfTransliterationRegexMappingUri);
                        }
                        if (_cursor.isNull(_cursorIndexOfTransliterationModelUri)) {
                            _tmpTransliterationModelUri = null;
                        } else {
                            _tmpTransliterationModelUri = _cursor.getString(_cursorIndexOfTransliterationModelUri);
                        }
                        _result = new Language(_tmpId,_tmpCode,_tmpLocale,_tmpTransliterationRegexMappingURL,_tmpTransliterationModelURL,_tmpTransliterationRegexMappingUri,_tmpTransliterationModelUri);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }
}
