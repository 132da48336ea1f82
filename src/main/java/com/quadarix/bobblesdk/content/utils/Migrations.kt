/*
 * Runs the content-core migration only while a flag in a preferences DataStore is unset, then sets
 * that flag; IsMigratedFlow reads the same key.
 */
package com.quadarix.bobblesdk.content.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Migrations {
    suspend fun start() {
        // Only the current stored value matters, so the first emission is taken and a true flag
        // ends the call.
        if ((
                IsMigratedFlow(
                    BobbleStaticContentSDK.applicationContext.migrationStore.data
                )
            ).first()
        ) return

        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; if it throws, the flag below is never written and the
            // migration runs again on the next start.
            MigrateContentCore(null).invokeSuspend(Unit)
        }
        // Marks the migration done, so later starts skip it.
        BobbleStaticContentSDK.applicationContext.migrationStore.edit {
            it[booleanPreferencesKey("migration_content-core")] = true
        }
    }

    private val dataStore = preferencesDataStore(
        BobbleStaticContentSDK.getCodeName()
    )

    private val Context.migrationStore: DataStore<Preferences> by dataStore
}
