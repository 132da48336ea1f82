/*
 * Reacts to user actions in the recommendation list for a ContentRecommendationView. A content tap
 * vibrates in keyboard mode and launches a ContentClickCoroutine in the view model's scope. The
 * view-more row logs analytics events for clicks and impressions. Both view-more handlers share
 * viewModel.contentCache, keyed by the row's viewType and holding the last time in milliseconds
 * that either handler touched it, so a click also holds back the next impression for that
 * category.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.CreContentAdapter
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentClickCoroutine
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import kotlinx.coroutines.launch

internal class AdapterInteractionCallback(private val contentRecommendationView: ContentRecommendationView) :
    CreContentAdapter.ContentInteractionListener {

    override fun onContentClickListener(
        content: BobbleContent,
        metadata: ContentMetadata?,
        view: View,
        fromBottomSheet: Boolean,
    ) {
        // Vibration happens only when the view is configured as a keyboard view.
        if (contentRecommendationView.config.isKeyboardView) {
            BobbleCoreSDK.appController.performVibration(view)
        }
        val viewModel = contentRecommendationView.viewModel
        // The coroutine's emitEvent flag is true only while no contentShareListener is attached,
        // so setting a listener turns it off.
        val fireEvent = contentRecommendationView.contentShareListener == null
        // The click work runs in viewModelScope, so it is bound to the view model's lifetime
        // rather than the view's.
        viewModel.viewModelScope.launch {
            ContentClickCoroutine(
                asImage = fromBottomSheet,
                emitEvent = fireEvent,
                viewModel = viewModel,
                content = content,
                metadata = metadata,
            ).invoke(this)
        }
    }

    override fun onViewMoreClicked(mergedItem: ListItem.ViewMoreItem) {
        val viewModel = contentRecommendationView.viewModel
        // Stamping the cache here means an onViewMoreViewed call for the same viewType within 1000
        // ms of this click logs nothing.
        viewModel.contentCache[mergedItem.viewType] = System.currentTimeMillis()
        val screenName = viewModel.config.screenName
        val locale = viewModel.sessionId
        val isKeyboardView = viewModel.config.isKeyboardView
        if (screenName == null || screenName == "unknown") {
            BLog.warnMissingEventParam("content_view_more_clicked", "screenName")
        }
        EventBuilder()
            .withEventName("content_view_more_clicked")
            .withEventAction("feature")
            .withSessionId(isKeyboardView)
            .withScreenName(screenName ?: "unknown")
            .withPackageName(isKeyboardView)
            .addLabelParam("content_category_id", mergedItem.viewType)
            .addLabelParam("locale", locale)
            .addLabelParam("content_count", mergedItem.pageNumber)
            .log()
    }

    override fun onViewMoreViewed(mergedItem: ListItem.ViewMoreItem) {
        val viewModel = contentRecommendationView.viewModel
        // A category with no entry reads as 0L, so its first impression passes the check below.
        val pastTimeStamp = viewModel.contentCache[mergedItem.viewType] ?: 0L
        // Log the impression at most once per second for each category
        val time = 100 * 10L
        // Example: with a last stamp of 5000 and a current time of 5600 the gap is 600, under
        // 1000, so nothing is logged; at 6000 the gap reaches 1000, the event fires and the stamp
        // moves to 6000.
        if (System.currentTimeMillis() - pastTimeStamp >= time) {
            viewModel.contentCache[mergedItem.viewType] = System.currentTimeMillis()
            val screenName = viewModel.config.screenName
            val locale = viewModel.sessionId
            val isKeyboardView = viewModel.config.isKeyboardView
            if (screenName == null || screenName == "unknown") {
                BLog.warnMissingEventParam("content_view_more_viewed", "screenName")
            }
            EventBuilder()
                .withEventName("content_view_more_viewed")
                .withEventAction("feature")
                .withSessionId(isKeyboardView)
                .withScreenName(screenName ?: "unknown")
                .withPackageName(isKeyboardView)
                .addLabelParam("content_category_id", mergedItem.viewType)
                .addLabelParam("locale", locale)
                .log()
        }
    }
}
