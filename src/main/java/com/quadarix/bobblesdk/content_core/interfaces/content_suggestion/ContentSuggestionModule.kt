package com.quadarix.bobblesdk.content_core.interfaces.content_suggestion

/**
 * The Result holds a nullable response, so a success can still carry no response.
 */
interface ContentSuggestionModule {

    /**
     * Fetches content for given searchString with bobble head rendered.
     * @param contentSuggestionCacheConfig Attributes of search that needs to be used to get
     * suggestions and nextPageToken.
     */
    suspend fun getFirstPageContent(contentSuggestionCacheConfig: ContentSuggestionCacheConfig): Result<ContentSuggestionCacheResponse?>
}
