/*
 * Maps each Preferences snapshot to the float under data.dataKey, using data.defaultValue when the
 * key is missing, then emits it downstream.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FloatDataFlowCollector<T>(
    private val upstream: FlowCollector<Float?>,
    private val data: BobbleDataStore.FloatData
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = (value as Preferences)[data.dataKey] ?: data.defaultValue
        upstream.emit(v)
    }

}
