/*
 * Supplies a fallback Long to a flow collector after an upstream error, ignoring the cause.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultIntervalLambda {
    suspend operator fun invoke(collector: FlowCollector<Long>, cause: Throwable) {
        collector.emit(21600000L) // 6hrs default
    }
}
