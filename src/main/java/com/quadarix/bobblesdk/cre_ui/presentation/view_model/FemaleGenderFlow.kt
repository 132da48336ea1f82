/*
 * Tags each nullable Long from the upstream flow with Gender.FEMALE, keeping the upstream order.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.core.enums.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FemaleGenderFlow(
    private val upstream: Flow<Long?>
) : Flow<Pair<Gender, Long?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Gender, Long?>>) {
        upstream.collect {
            // Nulls pass through unchanged, and the upstream is collected again on every collect
            // call.
            collector.emit(Gender.FEMALE to it)
        }
    }
}
