/*
 * Maps each Preferences snapshot from upstream to the string under one key, or the default when
 * the key is absent.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.StringData
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits once per upstream snapshot, so repeats of the same value are not dropped.
        upstream.collect { preferences ->
            collector.emit(preferences[data.dataKey] ?: data.defaultValue)
        }
    }
}
