/*
 * Turns a flow of stored JSON strings into decoded objects by routing each collection through
 * ComplexDataDecodedCollector, which substitutes the default for null.
 */
package com.quadarix.bobblesdk.core.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComplexDataDecodedFlow(
    private val upstream: Flow<String?>,
    private val data: BobbleDataStore.ComplexData<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ComplexDataDecodedCollector(collector, data))
    }

}
