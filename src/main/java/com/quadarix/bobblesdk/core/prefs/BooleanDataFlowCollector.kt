/*
 * Maps each Preferences snapshot to the boolean stored under data.dataKey, falling back to
 * data.defaultValue when the key is absent.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanDataFlowCollector<T>(
    private val upstream: FlowCollector<Boolean?>,
    private val data: BobbleDataStore.BooleanData
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream emits anything but Preferences.
        val v = (value as Preferences)[data.dataKey] ?: data.defaultValue
        upstream.emit(v)
    }

}
