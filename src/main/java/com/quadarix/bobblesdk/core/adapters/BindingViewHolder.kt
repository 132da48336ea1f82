/*
 * A recycler view holder that keeps the view binding whose root it shows.
 */
package com.quadarix.bobblesdk.core.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
