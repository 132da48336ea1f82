package pagination

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.presentation.base.rv.BaseRvBindingAdapter
import decoration.SpacingDecoration

// defaultsMask marks which arguments fall back to their defaults
class EndlessScrollController(
    val recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
    isLoading: Boolean,
    spacingDecoration: SpacingDecoration?,
    placeholderViews: List<View>?,
    defaultsMask: Int
) {
    /**
     * The RecyclerView must already have a layout manager, or this throws.
     */
    var layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager!!

    var pageLoader: PlaybackController? = null
    var scrollListener: PagingScrollListener? = null

    /**
     * True only when bit 0x100 is set; content is then shown even with no items.
     */
    var showEmptyState: Boolean = (defaultsMask and 0x100) != 0
    /**
     * Bit 0x20 drops the supplied placeholder views.
     */
    val placeholderViews: List<View>? = if ((defaultsMask and 0x20) != 0) null else placeholderViews
    /**
     * Always null, so updateVisibility only ever changes the placeholder views.
     */
    val contentViews: List<View>? = null
    val adapter: RecyclerView.Adapter<*>? = adapter

    init {
        // Bit 8 forces loading to false and bit 0x10 drops the decoration.
        val loading = if ((defaultsMask and 8) != 0) false else isLoading
        val decoration = if ((defaultsMask and 0x10) != 0) null else spacingDecoration
        recyclerView.adapter = adapter
        updateVisibility(loading)

        decoration?.let {
            recyclerView.run {
                val size = itemDecorationCount
                // Removing from the last index down keeps the remaining indices valid; existing
                // decorations are replaced only when a new one is supplied.
                for (i in size - 1 downTo 0) {
                    removeItemDecorationAt(i)
                }
                addItemDecoration(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getItems(): MutableList<Any?>? {
        // Null when the adapter is not a BaseRvBindingAdapter, which makes removeItem throw.
        return (adapter as? BaseRvBindingAdapter<Any>)?.items
    }

    fun removeItem(index: Int) {
        val items = getItems()!!
        // An index past the end is ignored.
        if (items.lastIndex >= index) {
            items.removeAt(index)
            val adapter = adapter
            adapter?.notifyItemRemoved(index)
            // Refreshes positions from the removed row on: removing index 2 of 5 gives
            // notifyItemRangeChanged(2, 4).
            adapter?.notifyItemRangeChanged(index, getItems()!!.size)
            updateVisibility()
        }
    }

    fun updateVisibility(isLoading: Boolean = false) {
        val placeholderViews = placeholderViews
        val contentViews = contentViews
        // Loading hides everything; otherwise items or showEmptyState show content, and an empty
        // list shows placeholders.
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
        adapter!!.notifyDataSetChanged()
        updateVisibility()
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resetItems(controller: EndlessScrollController, items: List<Any?>?, resetSelection: Boolean) {
            val adapter = controller.adapter
            if (adapter is BaseRvBindingAdapter<*>) {
                (adapter as BaseRvBindingAdapter<Any>).updateItems(
                    DiffUtil.DiffResult.NO_POSITION,
                    items,
                    resetSelection
                )
            }
            // Cleared so an empty reset list shows the placeholders again; visibility is updated
            // even when the adapter ignores the items.
            controller.showEmptyState = false
            controller.updateVisibility()
        }

        @JvmStatic
        fun attachScrollListener(controller: EndlessScrollController, loader: PlaybackController) {
            controller.pageLoader = loader
            val layoutManager = controller.layoutManager!!
            controller.scrollListener = PagingScrollListener(false, controller, layoutManager, layoutManager)
            controller.recyclerView.addOnScrollListener(controller.scrollListener!!)
        }
    }
}
