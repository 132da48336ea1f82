package com.quadarix.bobblesdk.vertical_scrolling.sdk

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.data.PagedDataStore
import com.quadarix.bobblesdk.vertical_scrolling.data.scheduleLoad
import com.quadarix.bobblesdk.vertical_scrolling.data.exceptions.EmptyResultException
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.PageFetcher
import com.quadarix.bobblesdk.vertical_scrolling.model.PageData
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.Executors

/**
 * The paging rule of the vertical list: a category starts with placeholder rows, binding a
 * placeholder loads the first page, "view more" asks for the next page with the token of the
 * page before, and the end of the list or an empty first page is shown as such.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VerticalScrollingPaginationTest {

    private class Category(override val id: Int) : CreCategory() {
        override val initialLimit = 2
        override val paginationLimit = 3
        override val enableViewMore = true
    }

    /** Serves pages by token: null -> first page, "t1" -> last page; any other token fails. */
    private class Fetcher(private val firstPage: List<String>) : PageFetcher<CreCategory> {
        val requests = mutableListOf<Pair<String?, Int>>()
        override suspend fun fetchItems(category: CreCategory, query: String?, page: Int): Result<PageData<Any>> {
            requests += query to page
            return when (query) {
                null -> Result.success(PageData<Any>(firstPage, if (firstPage.isEmpty()) null else "t1"))
                "t1" -> Result.success(PageData<Any>(listOf("a3", "a4", "a5"), null))
                else -> Result.failure(IllegalStateException("unknown token $query"))
            }
        }
    }

    private val scope = CoroutineScope(SupervisorJob())

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun <T : Any> VerticalScrollingPagination<T>.awaitList(predicate: (List<ListItem>) -> Boolean) =
        runBlocking { withTimeout(30_000) { pagingEventsView.first(predicate) } }

    private fun loaded(list: List<ListItem>) =
        list.filterIsInstance<ListItem.LoadedItem>().map { it.data }

    @Test
    fun pagesLoadInOrderAndStopAtTheLastPage() {
        val fetcher = Fetcher(listOf("a1", "a2"))
        val pagination = VerticalScrollingPagination<CreCategory>(scope, fetcher, null)
        val state = PageState<CreCategory>(5, Category(5), true, 2, 3)
        runBlocking { withContext(pagination.scope.coroutineContext) { pagination.submitCategoryList(listOf(state)) } }

        // Two placeholder rows under the header until a row is bound.
        val placeholders = pagination.awaitList { it.size == 3 }
        assertTrue(placeholders[0] is ListItem.HeaderItem<*>)
        assertEquals(listOf(null, null), loaded(placeholders))

        runBlocking { withContext(pagination.scope.coroutineContext) { onBind(pagination, placeholders[1], 1) } }
        val firstPage = pagination.awaitList { loaded(it) == listOf("a1", "a2") }
        assertTrue("view more follows a page with a next token", firstPage.last() is ListItem.ViewMoreItem)

        runBlocking { withContext(pagination.scope.coroutineContext) { pagination.loadMore(state) } }
        val lastPage = pagination.awaitList { loaded(it).size == 5 }
        assertEquals(listOf("a1", "a2", "a3", "a4", "a5"), loaded(lastPage))
        assertTrue("no view more after the last page", lastPage.none { it is ListItem.ViewMoreItem })
        // The second page is asked with the first page's token and the pagination limit.
        assertEquals(listOf<Pair<String?, Int>>(null to 2, "t1" to 3), fetcher.requests)
    }

    @Test
    fun anEmptyFirstPageShowsTheCategoryError() {
        val pagination = VerticalScrollingPagination<CreCategory>(scope, Fetcher(emptyList()), null)
        val state = PageState<CreCategory>(7, Category(7), true, 2, 3)
        runBlocking { withContext(pagination.scope.coroutineContext) { pagination.submitCategoryList(listOf(state)) } }
        val placeholders = pagination.awaitList { it.size == 3 }
        runBlocking { withContext(pagination.scope.coroutineContext) { onBind(pagination, placeholders[1], 1) } }

        val list = pagination.awaitList { rows -> rows.any { it is ListItem.ErrorItem<*> } }
        val error = list.filterIsInstance<ListItem.ErrorItem<*>>().single()
        assertTrue(error.error is EmptyResultException)
        assertTrue(list.none { it is ListItem.ViewMoreItem })
    }

    @Test
    fun removingACategoryWithNoItemsTakesItOffTheList() {
        val pagination = VerticalScrollingPagination<CreCategory>(scope, Fetcher(listOf("a1", "a2")), null)
        val kept = PageState<CreCategory>(5, Category(5), true, 2, 3)
        // An initial limit of 0 loads nothing: the category shows a header and an error, no items.
        val empty = PageState<CreCategory>(9, Category(9), true, 0, 3)
        runBlocking { withContext(pagination.scope.coroutineContext) { pagination.submitCategoryList(listOf(kept, empty)) } }
        val before = pagination.awaitList { rows -> rows.any { it.viewType == 9 } }
        assertEquals(listOf(5, 5, 5, 9, 9), before.map { it.viewType })
        assertTrue(before.last() is ListItem.ErrorItem<*>)

        runBlocking { withContext(pagination.scope.coroutineContext) { removeCategory(pagination, empty.category) } }
        val after = pagination.awaitList { rows -> rows.none { it.viewType == 9 } }
        // Only the other category's header and placeholder rows stay.
        assertEquals(listOf(5, 5, 5), after.map { it.viewType })
        assertTrue(after[0] is ListItem.HeaderItem<*>)
        assertEquals(listOf(null, null), loaded(after))
    }

    @Test
    fun aPageAskedWhileThePageBeforeLoadsTakesItsToken() {
        val store = PagedDataStore(CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher()), Fetcher(listOf("a1", "a2")))
        // Asks for pages of a category in one go on the paging thread; returns the last one's job.
        fun ask(id: Int, vararg pages: Int) = runBlocking { withContext(store.scope.coroutineContext) {
            pages.forEach { store.scheduleLoad(it, PageState<CreCategory>(id, Category(id), true, 2, 3), true, 3) }
            store.pendingRequests[PagedDataStore.RequestKey(id, pages.last())]!!
        } }
        // Page 0 finishes (nothing collects its result) before page 1 looks for it.
        assertEquals(listOf("a3", "a4", "a5"), runBlocking { ask(5, 0, 1).await() }.data)
        // Page 1 asked before page 0 fails; asked again once page 0 has loaded, it loads.
        runBlocking { ask(6, 1).join(); ask(6, 0).join() }
        assertEquals(listOf("a3", "a4", "a5"), runBlocking { ask(6, 1).await() }.data)
    }
}
