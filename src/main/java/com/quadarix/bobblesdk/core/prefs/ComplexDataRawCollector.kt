/*
 * Pulls the raw string stored under the complex data's key from each Preferences snapshot,
 * emitting null when absent so later decoding can apply defaults.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ComplexDataRawCollector<T>(
    private val upstream: FlowCollector<String?>,
    private val data: BobbleDataStore.ComplexData<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = (value as Preferences)[data.dataKey]
        upstream.emit(v)
    }

}
