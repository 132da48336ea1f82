package com.quadarix.bobblesdk.core.prefs

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.flow.FlowCollector

class ComplexDataDecodedCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val data: BobbleDataStore.ComplexData<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Expects the String? output of ComplexDataRawFlow. Malformed JSON makes Moshi throw and
        // ends the collection instead of falling back to the default.
        val json = value as String?
        // Falls back to the default when nothing is stored or the JSON decodes to null
        val deserialized =
            json?.let { BobbleCoreSDK.moshi.adapter<Any>(data.type).fromJson(it) }
                ?: data.default
        upstream.emit(deserialized)
    }

}
