package com.quadarix.bobblesdk.animated_stickers.data.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class SeededLambda {
    /**
     * The cause is dropped, so every failure is reported as not seeded.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        collector.emit(false) // Default to not seeded on error
    }
}
