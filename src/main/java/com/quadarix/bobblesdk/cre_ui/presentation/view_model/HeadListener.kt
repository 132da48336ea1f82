package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.core.enums.Gender
import kotlinx.coroutines.flow.Flow

/**
 * listens to [maleFlow] and then [femaleFlow] events and sends them to [recentEvents] flow.
 */
suspend fun ContentRecommendationViewModel.collectHeadGenders(
    maleFlow: Flow<Pair<Gender, Long?>>,
    femaleFlow: Flow<Pair<Gender, Long?>>
) {
    // Collect from male upstream
    maleFlow.collect {
        // The paired Long is ignored, and only the gender is forwarded.
        recentEvents.emit(Gender.MALE)
    }

    // Collect from female upstream once the male upstream completes
    femaleFlow.collect {
        recentEvents.emit(Gender.FEMALE)
    }
}
