/*
 * Listens to the view model's save-to-gallery flow and tells the user by toast whether the save
 * worked.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.pelbezo.R
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper

internal suspend fun ContentRecommendationView.collectSavedToGallery(viewModel: ContentRecommendationViewModel) =
    FlowCollectHelper.collectFlow(viewModel.savedToGalleryFlow) { result ->
        val message =
            if (result) R.string.cre_content_saved_in_gallery_successful else R.string.cre_content_failed_to_save_in_gallery
        // The boolean picks one of two string resources, which is resolved through the view's
        // context before it is shown.
        GeneralUtils.showToast(context, context.getString(message))
    }
