package com.quadarix.bobblesdk.content.singleton

import com.quadarix.bobblesdk.content.api.ContentApiHelper
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

/**
 * Loads the sticker that is shared with a new head (one id per gender, set by the user config),
 * with its head details, in the given locale.
 */
internal class HeadShareContentCoroutine(
    private val stickerId: Int,
    private val locale: String
) : suspend () -> BobbleContent {
    override suspend fun invoke(): BobbleContent =
        ContentApiHelper.getSticker(stickerId, true, locale).getOrThrow()
}
