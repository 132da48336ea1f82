/*
 * Exposes one int preference as a cold flow: collecting it collects the preferences flow through a
 * new IntDataFlowCollector each time.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.IntData
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(IntDataFlowCollector(collector, data))
    }

}
