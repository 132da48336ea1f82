/*
 * Wraps a RecyclerView and its adapter to manage a paged list. It installs the adapter, can
 * replace all existing item decorations with a single one, and switches placeholder views
 * according to loading state and item count. attachScrollListener connects a PagingScrollListener
 * that works with a PageLoader to fetch more pages. After a page arrives, notifyDataChanged or
 * resetItems clears the listener's loading flag so that the next page can be requested. Direct
 * item access works only with BaseRvBindingAdapter or BindingListAdapter.
 */
package pagination

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import rv.BaseRvBindingAdapter

class EndlessScrollController(
    val recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
    isLoading: Boolean = false,
    spacingDecoration: RecyclerView.ItemDecoration? = null,
    placeholderViews: List<View>? = null,
    /**
     * When set, content is shown even with no items.
     */
    var showEmptyState: Boolean = false
) {
    /**
     * Construction throws if the RecyclerView has no layout manager yet, so one must be set before
     * this controller is created.
     */
    var layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager!!

    var pageLoader: PageLoader? = null
    var scrollListener: PagingScrollListener? = null

    val placeholderViews: List<View>? = placeholderViews
    val contentViews: List<View>? = null
    val adapter: RecyclerView.Adapter<*>? = adapter

    init {
        val decoration = spacingDecoration
        recyclerView.adapter = adapter
        // Runs after the adapter is assigned, so the visibility check reads the new adapter's item
        // count.
        updateVisibility(isLoading)

        decoration?.let {
            recyclerView.run {
                val size = itemDecorationCount
                // Removes from the highest index downward, so that the indices still to be removed
                // stay valid; existing decorations are cleared only when a replacement is given.
                for (i in size - 1 downTo 0) {
                    removeItemDecorationAt(i)
                }
                addItemDecoration(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getItems(): MutableList<Any?>? {
        // Null when the adapter is neither binding adapter, which makes removeItem throw.
        return (adapter as? BaseRvBindingAdapter<Any>)?.items ?: (adapter as? app.list.BindingListAdapter<Any?>)?.items
    }

    fun removeItem(index: Int) {
        val items = getItems()!!
        // An index past the end is ignored: with 3 items, index 3 fails the check 2 >= 3 and
        // nothing changes.
        if (items.lastIndex >= index) {
            items.removeAt(index)
            val adapter = adapter
            adapter?.notifyItemRemoved(index)
            // Rebinds from the removed position onward, so that rows which moved up show their new
            // positions.
            adapter?.notifyItemRangeChanged(index, getItems()!!.size)
            updateVisibility()
        }
    }

    fun updateVisibility(isLoading: Boolean = false) {
        val placeholderViews = placeholderViews
        val contentViews = contentViews
        // Loading wins first; otherwise any items, or showEmptyState, reveal the content. An
        // adapter with 0 items and showEmptyState false shows the placeholders.
        when {
            isLoading -> {
                placeholderViews?.forEach { it.visibility = View.GONE }
                contentViews?.forEach { it.visibility = View.GONE }
            }
            (adapter != null && adapter.itemCount != 0) || showEmptyState -> {
                placeholderViews?.forEach { it.visibility = View.GONE }
                contentViews?.forEach { it.visibility = View.VISIBLE }
            }
            else -> {
                placeholderViews?.forEach { it.visibility = View.VISIBLE }
                contentViews?.forEach { it.visibility = View.GONE }
            }
        }
    }

    fun notifyDataChanged() {
        // Throws when the controller was built without an adapter.
        adapter!!.notifyDataSetChanged()
        // A page has arrived, so the scroll listener may ask for the next one.
        scrollListener?.loading = false
        updateVisibility()
    }

    @Suppress("UNCHECKED_CAST")
    fun resetItems(items: List<Any?>?, resetSelection: Boolean) {
        val controller = this
        val adapter = controller.adapter
        // Each binding adapter gets its own "no position" argument; for any other adapter type the
        // items are ignored, but the flags and visibility below are still reset.
        if (adapter is BaseRvBindingAdapter<*>) {
            (adapter as BaseRvBindingAdapter<Any>).updateItems(
                DiffUtil.DiffResult.NO_POSITION,
                items,
                resetSelection
            )
        } else if (adapter is app.list.BindingListAdapter<*>) (adapter as app.list.BindingListAdapter<Any?>).updateItems(-1, items.orEmpty(), resetSelection)
        // Cleared on every reset, so resetting to an empty list shows the placeholders even if
        // empty content was allowed before.
        controller.showEmptyState = false
        controller.scrollListener?.loading = false
        controller.updateVisibility()
    }

    fun attachScrollListener(loader: PageLoader) {
        val controller = this
        controller.pageLoader = loader
        val layoutManager = controller.layoutManager!!
        // Calling this again adds a second listener to the RecyclerView, while only the newest one
        // is kept in scrollListener.
        controller.scrollListener = PagingScrollListener(false, controller, layoutManager)
        controller.recyclerView.addOnScrollListener(controller.scrollListener!!)
    }
}

/**
 * Puts an EndlessScrollController on this list; canBeEmpty shows the content even with no items.
 */
fun RecyclerView.addEndlessScrollController(
    adapter: RecyclerView.Adapter<*>?,
    canBeEmpty: Boolean = true,
    endLessScrollCallback: RecyclerView.ItemDecoration? = null
) = EndlessScrollController(this, adapter, spacingDecoration = endLessScrollCallback, showEmptyState = canBeEmpty)
