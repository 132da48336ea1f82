package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.compose.ui.platform.z2_2;
import androidx.room.b0_2;

import app.ui.support.x2_2;

import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language;

import cu.r_2;

import java.util.List;
import java.util.concurrent.Callable;

import k6.f_2;

import kotlin.coroutines.Continuation;

import app.util3.o_2;

import y8.a0_2;

/**
 * DAO over `language`. Each query binds its arguments on the caller's thread and reads the cursor
 * inside a Callable.
 */
public final class LanguageDao_Impl implements LanguageDao {
    public final LanguageDatabase __db;

    public final LanguageInsertionAdapter __insertionAdapterOfLanguage;

    public LanguageDao_Impl(final LanguageDatabase __db) {
        this.__db = __db;
        // One adapter per DAO, reused by every insertAll call.
        this.__insertionAdapterOfLanguage = new LanguageInsertionAdapter(__db);
    }

    public final Object insertAll(final Language[] languages,
            Continuation<? super r_2> p1) {
        return z2_2.r(__db, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                // All rows go in one transaction. If any insert throws, setTransactionSuccessful
                // is skipped and endTransaction commits none of them. An empty array commits
                // nothing.
                __db.beginTransaction();
                try {
                    o_2.f(languages, "entities");
                    // One statement is reused for every row and released in finally, even when an
                    // insert fails.
                    final f_2 _stmt = __insertionAdapterOfLanguage.a();
                    try {
                        for (Language language : languages) {
                            __insertionAdapterOfLanguage.d(_stmt, language);
                            // Duplicate ids in the array end with the last one stored, because of
                            // OR REPLACE.
                            _stmt.executeInsert();
                        }
                    } finally {
                        __insertionAdapterOfLanguage.c(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return r_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    public final Object getAllWithModelUri(Continuation<? super List<Language>> p0) {
        // Only rows with a model uri are returned. If none match, the result is an empty list.
        final String _sql = "SELECT * FROM language WHERE transliterationModelUri is not NULL";
        final b0_2 _statement = b0_2.j(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return z2_2.q(__db, _cancellationSignal, new AllLanguagesCallable(this, _statement), p0);
    }

    public final Object getLanguageByLocale(String locale, Continuation<? super Language> p1) {
        // If several rows share the locale, LIMIT 1 returns just one of them, with no ordering
        // guarantee.
        final String _sql = "SELECT * FROM language WHERE locale == ? LIMIT 1";
        final b0_2 _statement = b0_2.j(1, _sql);
        int _argIndex = 1;
        // A null locale is bound as NULL, and `locale == NULL` never matches in SQL, so the result
        // is then null.
        if (locale == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locale);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return z2_2.q(__db, _cancellationSignal, new Callable<Language>() {
            @Override
            public Language call() throws Exception {
                final Cursor _cursor = a0_2.i(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = x2_2.g(_cursor, "id");
                    final int _cursorIndexOfCode = x2_2.g(_cursor, "code");
                    final int _cursorIndexOfLocale = x2_2.g(_cursor, "locale");
                    final int _cursorIndexOfTransliterationRegexMappingURL = x2_2.g(_cursor, "transliterationRegexMappingURL");
                    final int _cursorIndexOfTransliterationModelURL = x2_2.g(_cursor, "transliterationModelURL");
                    final int _cursorIndexOfTransliterationRegexMappingUri = x2_2.g(_cursor, "transliterationRegexMappingUri");
                    final int _cursorIndexOfTransliterationModelUri = x2_2.g(_cursor, "transliterationModelUri");
                    final Language _result;
                    // No matching row yields null, not an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCode;
                        final String _tmpLocale;
                        final String _tmpTransliterationRegexMappingURL;
                        final String _tmpTransliterationModelURL;
                        final String _tmpTransliterationRegexMappingUri;
                        final String _tmpTransliterationModelUri;
                        final long _tmpId;
                        // id is read without a null check because the primary key column is NOT
                        // NULL.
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
                    // The cursor and statement are released on both the found and the not-found
                    // path, and also when reading throws.
                    _cursor.close();
                    _statement.n();
                }
            }
        }, p1);
    }
}
