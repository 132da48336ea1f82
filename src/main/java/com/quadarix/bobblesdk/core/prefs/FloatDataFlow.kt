/*
 * Exposes one float preference as a flow; every collect call builds a fresh
 * FloatDataFlowCollector, so separate collectors share no state between them.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.FloatData
) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(FloatDataFlowCollector(collector, data))
    }

}
