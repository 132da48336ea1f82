/*
 * A Room row for a font, keyed by a numeric id, holding its url, local path, optional background
 * image url and path, and a supported-languages string. Equality and hashing both use only the
 * url, and an entity also equals a String holding that url.
 */
package com.quadarix.bobblesdk.poptext.storage.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.annotation.AlternateName

@Entity(tableName = DBConstants.Fonts.TABLE_NAME)
class FontEntity() {
    @PrimaryKey
    @AlternateName("id")
    var id: Long = 0

    @AlternateName("name")
    var name: String = ""

    /**
     * NOCASE makes SQL comparison and sorting on this column case-insensitive, while equals below
     * compares urls case-sensitively.
     */
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    @AlternateName("url")
    var url: String = ""

    @ColumnInfo(collate = ColumnInfo.NOCASE)
    @AlternateName("localPath")
    var localPath: String = ""

    @ColumnInfo(collate = ColumnInfo.NOCASE)
    @AlternateName("backgroundImageUrl")
    var backgroundImageUrl: String? = null

    /**
     * Equality is based on the url; a String is compared against the url directly
     */
    override fun equals(other: Any?): Boolean {
        if (other is FontEntity) {
            return other.url == url
        } else if (other is String) {
            return other == url
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    @AlternateName("supportedLanguages")
    var supportedLanguages: String? = null

    @AlternateName("backgroundImagePath")
    var backgroundImagePath: String? = null
}
