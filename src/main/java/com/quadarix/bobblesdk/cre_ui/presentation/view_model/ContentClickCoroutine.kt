/*
 * Handles a tap on a content item. Image shares, or taps with emitEvent off, become share
 * deep-link events. The isSharing flag on the view model blocks overlapping shares. A metadata
 * object is built and given a shareAs value by content type. A child coroutine reports the item's
 * position if sharing is still flagged after 700 ms. All other taps forward the content and the
 * original metadata on contentEvents.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.vertical_scrolling.sdk.GetItemPositionCoroutine
import com.quadarix.bobblesdk.vertical_scrolling.sdk.getItemPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContentClickCoroutine(
    private val asImage: Boolean,
    private val emitEvent: Boolean,
    private val viewModel: ContentRecommendationViewModel,
    private val content: BobbleContent,
    private val metadata: ContentMetadata?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (asImage || !emitEvent) {
            // While isSharing is true, another share tap returns without emitting anything.
            if (viewModel.isSharing) return
            viewModel.isSharing = true
            scope.launch { ContentClickDelayCoroutine(viewModel, content).invoke() }
            val modMetadata =
                metadata?.let { ContentMetadata(it) } ?: ContentMetadata()
            // An image share clears the mime types, and a STATIC item then gets "image" as
            // shareAs, not "sticker".
            if (asImage) modMetadata.supportedMimeTypes = emptyList()
            if (content.type == BobbleContent.Type.STATIC) {
                modMetadata.shareAs = if (asImage) "image" else "sticker"
            } else if (content.type == BobbleContent.Type.ANIMATED) {
                modMetadata.shareAs = if (asImage) "image" else "gif"
            }
            viewModel.deepLinkEvents.emit(
                ContentRecommendationViewModel.ContentSharePojo(
                    content,
                    modMetadata,
                    asImage
                )
            )
        } else viewModel.contentEvents.emit(Pair(content, metadata))
    }

    private class ContentClickDelayCoroutine(
        private val viewModel: ContentRecommendationViewModel,
        private val content: BobbleContent
    ) {
        suspend fun invoke() {
            // Report the item position only if sharing is still in progress after a short wait
            delay(700)
            if (viewModel.isSharing) {
                // The position lookup runs in the scroll manager's scope context, and the result
                // is then emitted with true on shareResultEvents.
                val position = withContext(viewModel.scrollManager.scope.coroutineContext) {
                    viewModel.scrollManager.getItemPosition(content)
                }
                viewModel.shareResultEvents.emit(Pair(position, true))
            }
        }
    }
}
