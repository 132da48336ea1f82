package com.quadarix.bobblesdk.vertical_scrolling.data

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import com.quadarix.bobblesdk.vertical_scrolling.data.PagedDataStore as CategoryDataLoader

internal suspend fun <ITEM : Any> PostQueryCoroutine(
    pageQuery: Ref.ObjectRef<String?>,
    pageNumber: Int,
    repository: CategoryDataLoader<ITEM>,
    pageKey: CategoryDataLoader.RequestKey,
    request: PageState<ITEM>,
    pageSize: Int,
    forceRefresh: Boolean,
    cacheKey: CategoryDataLoader.RequestKey
): CategoryDataLoader.DataResult<ITEM> {
    // With no token for a page past the first, the token comes from the request pending under
    // pageKey, or from the cache when that page has finished since scheduleLoad read it. If
    // neither has it the load fails, so pages must be requested in order.
    if (pageQuery.element == null && pageNumber != 0) {
        val lastPageDeferred = synchronized(repository.pendingRequests) { repository.pendingRequests[pageKey] }
        pageQuery.element = if (lastPageDeferred != null) lastPageDeferred.await().nextToken
            else synchronized(repository.pageCache) { repository.pageCache[pageKey] }
            ?: throw Exception("Page number $pageNumber cannot be loaded until and unless page number ${pageNumber - 1} is loaded")
    }
    val resultWrapper = repository.itemDataSource.fetchItems(request.category, pageQuery.element, pageSize)
    val isSuccessful = resultWrapper.isSuccess
    if (isSuccessful) {
        val pageData = resultWrapper.getOrThrow()
        // The cache is locked because other coroutines may read or write it at the same time.
        synchronized(repository.pageCache) {
            repository.pageCache[CategoryDataLoader.RequestKey(request.position, pageNumber)] = pageData.query
        }
    }
    // On failure pageData is null, so the result has no query, an empty item list and the
    // exception.
    val pageData = resultWrapper.getOrNull()
    val result = CategoryDataLoader.DataResult(request, pageNumber, pageSize, isSuccessful, pageData?.query, pageData?.items
            ?: emptyList(), forceRefresh, resultWrapper.exceptionOrNull())
    repository.mutablePageFlow.emit(result)
    // The pending entry is removed only after the result is emitted.
    synchronized(repository.pendingRequests) {
        repository.pendingRequests.remove(cacheKey)
    }
    return result
}

/**
 * Starts loading one page of a category unless that page is already pending. The page's token is
 * the next token stored for the page before it; PostQueryCoroutine waits for that page when it is
 * still pending.
 */
internal fun <ITEM : Any> CategoryDataLoader<ITEM>.scheduleLoad(
    pageNumber: Int,
    request: PageState<ITEM>,
    forceRefresh: Boolean,
    pageSize: Int
) {
    val cacheKey = CategoryDataLoader.RequestKey(request.position, pageNumber)
    val pageKey = CategoryDataLoader.RequestKey(request.position, pageNumber - 1)
    synchronized(pendingRequests) {
        if (pendingRequests.containsKey(cacheKey)) return
        val pageQuery = Ref.ObjectRef<String?>()
        pageQuery.element = synchronized(pageCache) { pageCache[pageKey] }
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            PostQueryCoroutine(pageQuery, pageNumber, this@scheduleLoad, pageKey, request, pageSize, forceRefresh, cacheKey)
        }
        pendingRequests[cacheKey] = deferred
        // A load that throws never reaches its own removal, so its entry goes when it fails and
        // the page can be asked again.
        deferred.invokeOnCompletion { if (it != null) synchronized(pendingRequests) { pendingRequests.remove(cacheKey) } }
        deferred.start()
    }
}
