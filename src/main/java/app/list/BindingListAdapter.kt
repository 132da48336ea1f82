package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates a data-binding layout per view type and sets the item, extra variables and listeners as
 * binding variables. list is used as given and changed in place by updateItems, so it must be
 * mutable.
 */
open class BindingListAdapter<T>(
    val layoutId: Int = 0,
    @JvmField val items: MutableList<T> = ArrayList(),
    /** With a resolver the view type maps to a layout id; otherwise every view type uses layoutId. */
    val layoutResolver: ((Int) -> Int)? = null,
    /** Takes position and item and returns the view type. */
    val viewTypeProvider: ((Int, T) -> Int)? = null,
    /** -1 means no item variable is bound. */
    val variableId: Int = -1,
    val extraVariables: Map<Int, Any?>? = null,
    val clickHandler: ((View, T, Int) -> Unit)? = null,
    val longClickHandler: ((View, T, Int) -> Unit)? = null,
    val bindCallback: ((View, T, Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingListAdapter<T>.BindingViewHolder>() {

    /** For Java callers that read the list through its getter. */
    fun getItems(): MutableList<T> = items

    inner class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Without a provider every item has view type 0, so one layout serves all.
        return viewTypeProvider?.invoke(position, items[position]) ?: 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewDataBinding = holder.binding
        // With variableId -1 the item itself is not bound.
        if (variableId != -1) {
            viewDataBinding.setVariable(variableId, items[holder.absoluteAdapterPosition])
        }
        extraVariables?.forEach { (id, value) -> viewDataBinding.setVariable(id, value) }
        // Binding variable ids for the position, the click handler and the long-click handler.
        viewDataBinding.setVariable(58, position)
        viewDataBinding.setVariable(13, ItemClickListener(0, holder, this))
        viewDataBinding.setVariable(42, ItemLongClickListener(holder, this))
        viewDataBinding.executePendingBindings()
        // Runs after all binding variables are set; null items skip it.
        val item = items[position]
        if (item != null) {
            bindCallback?.invoke(holder.itemView, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, layoutResolver?.invoke(viewType) ?: layoutId, parent, false, null
        )
        return BindingViewHolder(binding)
    }

    /**
     * An index of -1 appends; the item before the insertion point is refreshed. Replacing ignores
     * index, swaps the whole content and refreshes everything.
     */
    fun updateItems(index: Int = -1, list: List<T>, replace: Boolean = false) {
        if (replace) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
            return
        }
        val size = items.size
        if (index != -1) {
            // index must lie between 0 and the current size, or addAll throws
            // IndexOutOfBoundsException.
            items.addAll(index, list)
            notifyItemRangeInserted(index, list.size)
            // Example: index 3 with 2 new items inserts at 3 and 4 and refreshes position 2. Only
            // the two-argument bind is overridden, so the FALSE payload still leads to a full
            // rebind.
            notifyItemChanged(index - 1, false)
        } else {
            items.addAll(list)
            notifyItemRangeInserted(size, list.size)
            // Example: 10 items plus 3 appended inserts at 10 to 12 and refreshes position 9.
            notifyItemChanged(size - 1, false)
        }
    }
}
