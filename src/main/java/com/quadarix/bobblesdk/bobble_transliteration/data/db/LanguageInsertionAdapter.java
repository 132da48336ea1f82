/*
 * Binds a Language into Room's reusable insert statement for the language table. LanguageDao_Impl
 * acquires the statement, calls bind for each entity, executes it, and then releases it.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language;

public final class LanguageInsertionAdapter extends EntityInsertionAdapter<Language> {
    public LanguageInsertionAdapter(LanguageDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // Under INSERT OR REPLACE, a row whose id already exists replaces the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `language` (`id`,`code`,`locale`,`transliterationRegexMappingURL`,`transliterationModelURL`,`transliterationRegexMappingUri`,`transliterationModelUri`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(final SupportSQLiteStatement statement, final Language entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getCode());
        }
        if (entity.getLocale() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getLocale());
        }
        if (entity.getTransliterationRegexMappingURL() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTransliterationRegexMappingURL());
        }
        if (entity.getTransliterationModelURL() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTransliterationModelURL());
        }
        if (entity.getTransliterationRegexMappingUri() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getTransliterationRegexMappingUri());
        }
        if (entity.getTransliterationModelUri() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTransliterationModelUri());
        }
    }
}
