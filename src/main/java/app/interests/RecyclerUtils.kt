/*
 * Holds list-view helpers. setupRecycler builds a GenericListAdapter over a mutable copy of the
 * items and can resize the RecyclerView depending on whether the list is empty. It then replaces
 * any existing item decorations with the given one. setTextWithSeparator joins date parts into one
 * label.
 */
package app.interests

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui3.ItemBinder
import com.pelbezo.R

object RecyclerUtils {
    @JvmStatic
    fun <T> setupRecycler(
        recyclerView: RecyclerView,
        layoutId: Int,
        items: List<T>?,
        bindVariableConsumer: ItemBinder?,
        itemDecoration: RecyclerView.ItemDecoration?,
        shouldResizeParent: Boolean
    ) {
        // A null list returns without touching the adapter, layout or decorations, while an empty
        // list still gets an adapter.
        if (items != null) {
            val itemsList: MutableList<T> = items.toMutableList()

            // The handler is bound to binding variable id 34
            val additionalHandlers: Map<Int, ItemBinder>? = bindVariableConsumer?.let {
                mapOf(34 to it)
            }

            val adapter = GenericListAdapter<T>(
                layoutId,
                itemsList,
                bindVariableConsumer,
                additionalHandlers,
                itemDecoration,
                recyclerView
            )
            recyclerView.adapter = adapter

            if (shouldResizeParent) {
                // parent and lp refer to the same layout-params object, so width and margins set
                // through either both apply; the params must be MarginLayoutParams for the cast
                // below.
                val parent = recyclerView.layoutParams
                // An empty list is collapsed to the _8dp height; a non-empty one keeps its height
                // and gains _8dp margins on every side.
                if (items.isEmpty()) {
                    parent.height = recyclerView.context.resources.getDimensionPixelSize(R.dimen._8dp)
                    parent.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    parent.width = ViewGroup.LayoutParams.MATCH_PARENT
                    val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    val dimen8 = recyclerView.context.resources
                        .getDimensionPixelSize(R.dimen._8dp)
                    lp.setMargins(dimen8, dimen8, dimen8, dimen8)
                    recyclerView.layoutParams = lp
                }
                recyclerView.layoutParams = parent
            }

            adapter.itemDecoration?.let { decoration ->
                adapter.recyclerView?.let { rv ->
                    repeat(rv.itemDecorationCount) { rv.removeItemDecorationAt(0) }
                    rv.addItemDecoration(decoration)
                }
            }
        }
    }

    @JvmStatic
    fun setTextWithSeparator(textView: TextView, day: String?, month: String?, year: String?) {
        // Day and month are always joined, and year is added only when non-empty, so 1, 2, 3 gives
        // 1 - 2 - 3 and 1, 2, null gives 1 - 2.
        val sb = StringBuilder("$day - $month")
        if (!year.isNullOrEmpty()) {
            sb.append(" - $year")
        }
        textView.text = sb.toString()
    }
}
