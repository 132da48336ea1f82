/*
 * Turns each upstream Preferences snapshot into the string set stored under one key, or its
 * default set when absent.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSetDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.StringSetData
) : Flow<Set<String>?> {

    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        // Upstream is collected anew for each collector, and every snapshot is emitted, repeated
        // values included.
        upstream.collect { preferences ->
            collector.emit(preferences[data.dataKey] ?: data.defaultValue)
        }
    }
}
