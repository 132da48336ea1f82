package com.quadarix.bobblesdk.poptext.storage.database

/**
 * Names of the PopTextDB tables.
 */
object DBConstants {
    object Fonts {
        const val TABLE_NAME = "fonts"
    }
}
