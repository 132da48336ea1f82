/*
 * Gives single-choice selection for DiscoveryAct interest chips: the bound DataItem becomes the
 * only selected item, a copy of the list goes to the SliderBinding, and the chip adapter redraws.
 */
package app.profile

import android.view.View
import app.databinding.SliderBinding
import app.interests.GenericListAdapter
import app.ui3.ItemBinder
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.presentation.profile.view.DiscoveryAct

class DiscoveryInterestClickListener(private val activity: DiscoveryAct) : ItemBinder {
    override fun bind(
        view: View,
        value: Any,
        position: Int,
        genericAdapter: GenericListAdapter<Any>
    ) {
        if (value !is DataItem) return

        val items = genericAdapter.items as MutableList<DataItem>

        // Uses DataItem equality, so every item equal to value is marked.
        items.forEach { item -> item.isSelect = item == value }

        (activity.binding as SliderBinding).setItems(ArrayList(items))

        (activity.binding as SliderBinding).chipList.adapter?.notifyDataSetChanged()
    }
}
