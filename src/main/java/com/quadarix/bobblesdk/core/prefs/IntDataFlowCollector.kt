/*
 * Reads the int under data.dataKey from every Preferences snapshot and emits it, or
 * data.defaultValue when that key is absent.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntDataFlowCollector<T>(
    private val upstream: FlowCollector<Int?>,
    private val data: BobbleDataStore.IntData
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = (value as Preferences)[data.dataKey] ?: data.defaultValue
        upstream.emit(v)
    }

}
