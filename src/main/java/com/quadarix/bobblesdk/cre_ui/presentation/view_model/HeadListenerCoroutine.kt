package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.core.enums.Gender
import kotlinx.coroutines.flow.Flow

/**
 * Forwards head changes of both genders to the view model (see collectHeadGenders).
 */
internal class HeadListenerCoroutine(
    private val maleFlow: Flow<Pair<Gender, Long?>>,
    private val femaleFlow: Flow<Pair<Gender, Long?>>,
    private val viewModel: ContentRecommendationViewModel,
) {
    suspend fun invoke() {
        viewModel.collectHeadGenders(maleFlow, femaleFlow)
    }
}
