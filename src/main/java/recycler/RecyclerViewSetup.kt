package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts an adapter on a RecyclerView with a linear layout (vertical unless [isHorizontal]) and an
 * optional item decoration, and keeps both at hand.
 */
class RecyclerViewSetup(
    val recyclerView: RecyclerView,
    val adapter: RecyclerView.Adapter<*>,
    isHorizontal: Boolean = false,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    init {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
        recyclerView.adapter = adapter
    }
}
