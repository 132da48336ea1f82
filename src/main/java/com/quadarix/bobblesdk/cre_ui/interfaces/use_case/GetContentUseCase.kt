/*
 * Abstract suspending contract that loads one page of content for a category id and wraps the
 * outcome in a Result.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.ContentResponse
import kotlin.Result

abstract class GetContentUseCase {
    /**
     * Paging works by token: a ContentResponse carries a nullable nextToken, and this call takes a
     * nullable previousToken.
     */
    abstract suspend fun getContent(
        categoryId: Int,
        limit: Int,
        previousToken: String?,
        packageName: String?,
        locale: String?,
        includeCustomHeadDetails: Boolean,
        includeCustomTextDetails: Boolean
    ): Result<ContentResponse>
}
