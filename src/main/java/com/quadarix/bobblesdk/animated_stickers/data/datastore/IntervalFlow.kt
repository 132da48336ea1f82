/*
 * Turns each Preferences snapshot from the upstream flow into one Long interval. Collecting it
 * collects the upstream through a wrapping collector, so every collector reads the stored
 * preferences again.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntervalFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        return upstream.collect(collector = IntervalCollector(collector))
    }

    private class IntervalCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key yields the same 21600000L value that DefaultIntervalLambda emits on
            // errors.
            val interval = value[AnimatedStickerConfig.packUpdateIntervalKey] ?: 21600000L
            collector.emit(interval)
        }
    }
}
