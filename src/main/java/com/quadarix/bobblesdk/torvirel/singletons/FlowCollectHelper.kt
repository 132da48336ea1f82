package com.quadarix.bobblesdk.torvirel.singletons

import kotlinx.coroutines.flow.Flow

/**
 * Flow helpers of the SDK screens.
 */
object FlowCollectHelper {

    /**
     * Runs [action] for every value of [flow]; suspends until the flow completes.
     */
    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}

/**
 * Runs [action] for every list of indices the flow emits.
 */
suspend fun <T> Flow<T>.collectIndices(action: suspend (T) -> Unit) {
    collect { action(it) }
}
