/*
 * Emits to selectedContent a new ContentMetadata built from the current selectedContentFlow value,
 * or a blank one when null, carrying the given otf.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.content_core.model.ContentMetadata

suspend fun updateOtf(viewModel: ContentRecommendationViewModel, otf: String?) =
    viewModel.selectedContent.emit((viewModel.selectedContentFlow.value?.let { ContentMetadata(it) }
        ?: ContentMetadata()).apply {
            this.otf = otf
        })
