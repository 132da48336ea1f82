/*
 * Reads the long under data.dataKey from every Preferences snapshot and emits it, or
 * data.defaultValue when that key is not stored.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongDataFlowCollector<T>(
    private val upstream: FlowCollector<Long?>,
    private val data: BobbleDataStore.LongData
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = (value as Preferences)[data.dataKey] ?: data.defaultValue
        upstream.emit(v)
    }

}
