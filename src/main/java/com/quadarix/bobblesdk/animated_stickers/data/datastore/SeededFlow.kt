/*
 * Turns each Preferences snapshot from the upstream flow into one Boolean seeded flag. Collecting
 * it collects the upstream through a wrapping collector.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeededFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(collector = SeededCollector(collector))
    }

    private class SeededCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key counts as not seeded, the same value SeededLambda emits after an
            // error.
            val seeded = value[AnimatedStickerConfig.packsSeededKey] ?: false
            collector.emit(seeded)
        }
    }
}
