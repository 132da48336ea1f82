/*
 * Describes how injected items are rendered: view type lookup, view holder creation and binding,
 * and a full-span check for each item.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces

import android.view.ViewGroup
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder

interface ItemInjectorAdapter {
    fun isItemSpanFull(item: Any): Boolean

    fun onCreateViewHolder(
        viewType: Int,
        parent: ViewGroup,
        attachToParent: Boolean
    ): BindingViewHolder<*>

    fun getItemViewType(item: Any): Int

    fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
        item: Any,
        payloads: MutableList<Any>
    )

}
