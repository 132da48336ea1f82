/*
 * Exposes the content migration flag as a Flow of booleans by wrapping the preferences flow and
 * mapping each emission through a collector.
 */
package com.quadarix.bobblesdk.content.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsMigratedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsMigratedFlowCollector(collector))
    }

    class IsMigratedFlowCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        /**
         * A missing key reads as false, so a fresh store reports not migrated.
         */
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[booleanPreferencesKey("migration_content-core")] ?: false)
    }
}
