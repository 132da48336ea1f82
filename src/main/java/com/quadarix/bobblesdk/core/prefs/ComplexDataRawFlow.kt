/*
 * First stage of reading complex data: maps the preferences flow to nullable JSON strings, which
 * ComplexDataDecodedFlow can then wrap to produce decoded objects.
 */
package com.quadarix.bobblesdk.core.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComplexDataRawFlow(
    private val upstream: Flow<Preferences>,
    private val data: BobbleDataStore.ComplexData<*>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ComplexDataRawCollector(collector, data))
    }

}
