/*
 * Exposes one boolean preference as a cold flow: each collect call wraps the downstream collector
 * so every upstream Preferences snapshot becomes that boolean value.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.BooleanData
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BooleanDataFlowCollector(collector, data))
    }

}
