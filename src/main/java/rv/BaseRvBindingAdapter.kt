package rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One data-binding layout per row: each row's item is bound under [variableId], [viewHolder] may
 * adjust the bound row, and a tap on a row calls [onItemClick] with its item and position.
 * [items] is changed in place by the callers, who then notify the adapter.
 */
class BaseRvBindingAdapter<T>(
    private val layoutId: Int,
    @JvmField val items: ArrayList<T?>,
    private val variableId: Int,
    private val viewHolder: (ViewDataBinding, Int) -> Unit,
    private val onItemClick: (T?, Int) -> Unit
) : RecyclerView.Adapter<BaseRvBindingAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        viewHolder(holder.binding, position)
        holder.binding.executePendingBindings()
        // Set after the bindings run: a row layout that binds a click listener to its root
        // (row_match_item's card) clears the root's listener when it first binds.
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(items[current], current)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends [newItems]; with [notify] the list is redrawn at once.
     */
    fun addItems(newItems: List<T?>, notify: Boolean = true) {
        val start = items.size
        items.addAll(newItems)
        if (notify) {
            notifyItemRangeInserted(start, newItems.size)
        }
    }

    /**
     * Puts [newItems] at [position], or in place of every item when [position] is NO_POSITION or
     * [clear] is set.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateItems(position: Int, newItems: List<Any?>?, clear: Boolean) {
        if (clear || position == RecyclerView.NO_POSITION) {
            items.clear()
        }
        val list = (newItems ?: emptyList()) as List<T?>
        if (position in 0..items.size) {
            items.addAll(position, list)
        } else {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
