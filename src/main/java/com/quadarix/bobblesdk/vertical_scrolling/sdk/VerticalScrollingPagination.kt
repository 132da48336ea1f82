/*
 * Turns paged category results into one flat list of rows for a vertically scrolling screen, plus
 * the start index of each category in that list and error events. Each page result from the
 * pager's flow goes through applyPageResult, which updates the shared VerticalItemStore cache and
 * marks it dirty. checkForUiUpdates then rebuilds the list on the paging dispatcher, emits it on
 * the main thread and publishes the category start indices. fetchCategoryPage can first insert
 * loading placeholders into the cache before asking the pager to load a page.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.AddOnItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.ErrorItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.HeaderItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.LoadedItem
import com.quadarix.bobblesdk.vertical_scrolling.data.PagedCollection
import com.quadarix.bobblesdk.vertical_scrolling.data.PagedDataStore
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.ViewMoreItem
import com.quadarix.bobblesdk.vertical_scrolling.data.exceptions.EmptyResultException
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.CategorySource
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.PageFetcher
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import com.quadarix.bobblesdk.vertical_scrolling.model.ContentStatus
import com.quadarix.bobblesdk.vertical_scrolling.data.PageIterator
import com.quadarix.bobblesdk.vertical_scrolling.data.scheduleLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * When scope is cancelled, its Job completion closes the single-thread dispatcher created for this
 * instance; loader is optional, and without it no listener is registered and requestPageMap
 * returns an empty map.
 */
class VerticalScrollingPagination<CATEGORY : Any>(
    scope: CoroutineScope,
    itemDataSource: PageFetcher<CATEGORY>,
    private val loader: CategorySource<CATEGORY>?
) {
    /**
     * errorId is "view_more" for a failed view-more load, and "content_list" for a failed or empty
     * category list.
     */
    data class ErrorEvent(val categoryId: Int, val throwable: Throwable?, val errorId: String)

    // All paging work runs on a dedicated single-threaded dispatcher
    @JvmField val scope = CoroutineScope(scope.coroutineContext + Executors.newSingleThreadExecutor().asCoroutineDispatcher().also { dispatcher -> scope.coroutineContext[Job]?.invokeOnCompletion { dispatcher.close() } })
    @JvmField val cache = VerticalItemStore<CATEGORY>()
    @JvmField val pager = PagedDataStore<CATEGORY>(this.scope, itemDataSource)

    /**
     * replay = 1 lets a collector that subscribes later still get the latest built list.
     */
    private val pagingEventChannel = MutableSharedFlow<List<ListItem>>(replay = 1)
    val pagingEventsView: SharedFlow<List<ListItem>> = pagingEventChannel

    /**
     * Holds, for each category, the index of its first row in the built list.
     */
    private val events = MutableStateFlow<List<Int>>(emptyList())
    val uiStateView: StateFlow<List<Int>> = events

    /**
     * With no replay or buffer, an error emitted while nobody collects is dropped.
     */
    private val errorChannel = MutableSharedFlow<ErrorEvent>()
    val errorEventsView: SharedFlow<ErrorEvent> = errorChannel

    /**
     * Last published start indices, compared before publishing so unchanged values are skipped.
     */
    private var displayedIndices = emptyList<Int>()

    init {
        this.scope.launch {
            // Every result the pager emits is applied in order on this instance's single paging
            // thread.
            launch { pager.pageFlow.collect { applyPageResult(it) } }
            launch {
                loader?.onLoadFinished(PaginationSourceListener(this@VerticalScrollingPagination))
            }
        }
    }

    /**
     * Each path writes the page into the cache, even as an empty page on failure, and ends with
     * checkForUiUpdates so the list is rebuilt when the cache is dirty.
     */
    private suspend fun applyPageResult(pageResult: PagedDataStore.DataResult<CATEGORY>) {
        val pageState = pageResult.category
        val pageNumber = pageResult.pageNumber
        val position = pageState.position

        if (!pageResult.isSuccess) {
            // An empty page is stored at this page number so the failed page holds no items.
            cache.appendItems(pageNumber, position, emptyList())
            if (pageResult.isFromViewMore) {
                cache.setCategoryState(position, ContentStatus.ERROR)
                errorChannel.emit(VerticalScrollingPagination.ErrorEvent(position, pageResult.exception, "view_more"))
            } else {
                // Falls back to a generic exception when the page state carries none, so an
                // ErrorItem row is still built.
                cache.setCategoryError(position, pageState.error ?: Exception("Something went wrong"))
                errorChannel.emit(VerticalScrollingPagination.ErrorEvent(position, pageResult.exception, "content_list"))
            }
        } else {
            val items = pageResult.data
            cache.appendItems(pageNumber, position, items)
            // An empty first page counts as an error; an empty later page does not.
            if (pageNumber == 0 && items.isEmpty()) {
                cache.setCategoryError(position, EmptyResultException())
                errorChannel.emit(VerticalScrollingPagination.ErrorEvent(position, pageResult.exception, "content_list"))
            } else {
                // Once loadAttempts is above zero, a visible category can show a ViewMoreItem.
                pageState.apply {
                    selectedIndex = pageNumber
                    loadAttempts++
                }
                // Clearing the error removes the ErrorItem row on the next rebuild.
                cache.findCategory(position)?.error = null
                cache.setDirty()
            }

            if (pageResult.isFromViewMore) {
                cache.setCategoryState(pageState.position, ContentStatus.READY)
            }
            // With no next token or an empty page, the isLoading flag is set, which keeps
            // checkForUiUpdates from adding a ViewMoreItem for this category.
            if (pageResult.nextToken == null || pageResult.data.isEmpty()) {
                val index = cache.categories.indexOfFirst { it.position == position }
                if (index != -1) {
                    cache.categories[index].isLoading = true
                    cache.setDirty()
                }
            }
        }
        // isLoaded is cleared after every result; while set, an ErrorItem is built with LOADING
        // status.
        cache.findCategory(pageResult.category.position)?.apply {
            if (isLoaded) {
                isLoaded = false
                cache.setDirty()
            }
        }
        checkForUiUpdates()
    }

    suspend fun requestPageMap(
        requestSet: List<CATEGORY>
    ): Map<Int, Map<Int, Any>> {
        // Without a loader this returns an empty LinkedHashMap.
        return loader?.loadItems(requestSet) ?: LinkedHashMap()
    }

    fun fetchCategoryPage(
        pageNumber: Int,
        pageState: PageState<CATEGORY>,
        isStale:Boolean,
        showLoading:Boolean
    ) {
        // The first page asks for pageSize items, and later pages ask for pageState.pageNumber
        // items; for example, pageSize 20 gives 20 placeholders for page 0.
        val requestCount = if(pageNumber==0) pageState.pageSize else pageState.pageNumber
        if(showLoading) {
            val currentList = cache.itemsByCategory[pageState.position]
            // Placeholders are skipped when the category already holds exactly requestCount items;
            // for example, 20 items with a request of 20 adds none.
            if (currentList == null || currentList.size != requestCount) {
                val itemList = ArrayList<LoadedItem>().apply {
                    // Placeholder indices start at getPageStart for this page, or at 0 when the
                    // category has no collection yet.
                    var itemIndex = currentList?.getPageStart(pageNumber) ?: 0
                    repeat(requestCount) {
                        add(
                            LoadedItem(
                                null,
                                pageNumber,
                                pageState.position,
                                itemIndex++, ContentStatus.LOADING
                            )
                        )
                    }
                }
                // The collection is created on first use, and the placeholders are stored as this
                // page number.
                cache.itemsByCategory.getOrPut(pageState.position) { PagedCollection() }.setPage(itemList, pageNumber)
                cache.setDirty()
            }
        }
        // The load is scheduled whether or not placeholders were added.
        pager.scheduleLoad(pageNumber,pageState,isStale,requestCount)
    }

    fun checkForUiUpdates() {
        // Returns early when nothing changed, so no rebuild coroutine is launched.
        if (!cache.dirty) return
        scope.launch {
            // Without categories, the flat item list is used as it is, and the dirty flag is left
            // set.
            if (cache.categories.isEmpty()) {
                cache.itemList = cache.items
            } else {
                cache.itemList = ArrayList<ListItem>().apply {
                    cache.categories.forEach {
                        val pageState = it
                        val position = it.position
                        val addOnItems = cache.categoriesById[position]

                        // The add-on stored under key -1 is placed before the category header.
                        addOnItems?.get(-1)?.let {
                            add(AddOnItem(position, it))
                        }

                        if(pageState.isEnabled){
                            add(HeaderItem(pageState))
                        }

                        val pagedCollection = cache.itemsByCategory[position]
                        pagedCollection?.let {
                            val iterator = PageIterator(it)

                            var index = 0
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // Add-ons are keyed by item index and placed before that item; for
                                // example, key 2 comes before the third item.
                                addOnItems?.get(index++)?.let {
                                    add(AddOnItem(position, it))
                                }
                                add(item)
                            }
                        }

                        // A category shows either its error row or, with no error, possibly a
                        // ViewMoreItem, never both.
                        pageState.error?.let {
                            add(
                                ErrorItem<CATEGORY>(
                                    position,
                                    pageState.category,
                                    it,
                                    if (pageState.isLoaded) ContentStatus.LOADING else ContentStatus.READY
                                )
                            )
                        } ?: run {
                            // View more is offered only for cached categories that are not flagged
                            // isLoading, and only when the category is hidden or has loaded at
                            // least once.
                            if (!pageState.isLoading && pageState.isFromCache&&(!pageState.isVisible || pageState.loadAttempts>0)) {
                                add(
                                    ViewMoreItem(
                                        position,
                                        pagedCollection?.size ?: 0,
                                        pageState.loadStep
                                    )
                                )
                            }
                        }
                    }
                }.also {
                    // Only this branch clears the dirty flag, after the list is fully built.
                    cache.setDirty(false)

                }
            }
            // The list is emitted on the main thread, while building and index scanning stay on
            // the paging thread.
            withContext(Dispatchers.Main) { pagingEventChannel.emit(cache.itemList) }
            // Index of the first list item of each category
            val displayData = ArrayList<Int>()
            // Int.MIN_VALUE makes the first row's viewType differ, so the first category starts
            // where its first row is.
            var lastCategory = Int.MIN_VALUE
            var lastIndex = 0
            cache.categories.forEach {
                // For each category, the scan starts at lastIndex and records the first row whose
                // viewType differs from lastCategory.
                for (i in lastIndex until cache.itemList.size) {
                    if (cache.itemList[i].viewType != lastCategory) {
                        displayData.add(i)
                        lastCategory = it.position
                        // The next scan start moves ahead by this category's item count, but
                        // always at least one past the recorded row; for example, row 0 with 5
                        // items gives 5.
                        lastIndex =
                            (lastIndex + (cache.itemsByCategory[lastCategory]?.size ?: 0)).coerceAtLeast(i + 1)
                        break
                    }
                }
            }
            // Start indices are published only when they differ from the last published ones.
            if (displayedIndices != displayData) {
                displayedIndices = displayData
                events.value = displayData
            }
        }
    }
}
