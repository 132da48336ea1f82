package com.quadarix.bobblesdk.content.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Migrations {
    suspend fun start() {
        // Only the first stored value is checked; the migration is skipped once the flag reads
        // true.
        if (FlowCollectHelper.firstValue(
                IsMigratedFlow(
                    BobbleStaticContentSDK.getApplicationContext().migrationStore.data
                )
            )
        ) return

        // The migration runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            MigrateContentCore()
        }
    }

    /**
     * The DataStore file is named by the SDK code name, and holding the delegate in this object
     * keeps one store per process.
     */
    private val dataStore = preferencesDataStore(
        BobbleStaticContentSDK.getCodeName()
    )

    private val Context.migrationStore: DataStore<Preferences> by dataStore
}
