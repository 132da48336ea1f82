/*
 * Abstract suspending contract that matches GetContentUseCase except that a nullable search string
 * replaces the category id. The result is wrapped in Result.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.ContentResponse
import kotlin.Result

abstract class SearchContentUseCase {
    /**
     * The previousToken and limit paging parameters here work the same way as in getContent.
     */
    abstract suspend fun searchContent(
        search: String?,
        limit: Int,
        previousToken: String?,
        packageName: String?,
        locale: String?,
        includeCustomHeadDetails: Boolean,
        includeCustomTextDetails: Boolean
    ): Result<ContentResponse>
}
