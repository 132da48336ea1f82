package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the controller's page loader for the next page once the list is scrolled down to within
 * VISIBLE_THRESHOLD items of its end, then waits until the controller gets new items.
 */
class PagingScrollListener(
    var loading: Boolean,
    private val controller: EndlessScrollController,
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading) return
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        if (lastVisible >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            loading = true
            controller.pageLoader?.loadMore()
        }
    }

    companion object {
        const val VISIBLE_THRESHOLD = 3
    }
}

/** Loads the next page of a paged list. */
fun interface PageLoader {
    fun loadMore()
}
