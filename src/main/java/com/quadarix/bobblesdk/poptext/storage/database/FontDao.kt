package com.quadarix.bobblesdk.poptext.storage.database

import androidx.room.Dao

/**
 * Room DAO of the pop-text fonts table (FontEntity) in PopTextDB.
 */
@Dao
interface FontDao
