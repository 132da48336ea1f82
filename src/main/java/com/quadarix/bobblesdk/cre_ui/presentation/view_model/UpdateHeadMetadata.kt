package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.model.BobbleHead

/**
 * Updates the selected content metadata with the given heads and the config's otf and supported mime types
 * @param head - the first bobble head of the metadata
 * @param otherHead - the second bobble head of the metadata
 */
internal suspend fun ContentRecommendationViewModel.updateHeadContentMetaData(head: BobbleHead?, otherHead: BobbleHead?) {
    // Built fresh with otf from config, so it replaces any otf that performSearch set from a
    // query.
    val data = ContentMetadata(
        head,
        otherHead,
        otf = config.otf,
        supportedMimeTypes = config.supportedMimeTypes,
    )
    selectedContent.emit(data)
}
