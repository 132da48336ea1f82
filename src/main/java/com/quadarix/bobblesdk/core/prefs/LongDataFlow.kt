/*
 * Exposes one long preference as a cold flow; each collection wraps the downstream collector in a
 * fresh LongDataFlowCollector over the preferences flow.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongDataFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.LongData
) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(LongDataFlowCollector(collector, data))
    }

}
