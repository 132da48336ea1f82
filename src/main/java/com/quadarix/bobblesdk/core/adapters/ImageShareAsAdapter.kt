/*
 * Lists the apps that accept a share of one MIME type, optionally below a save cell, and reports
 * clicks to the listener. The app list is queried once when the adapter is built, so apps
 * installed later only show up in a new adapter.
 */
package com.quadarix.bobblesdk.core.adapters

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.quadarix.bobblesdk.core.databinding.ItemBobbleCoreShareBinding

/**
 * The apps that take an ACTION_SEND of [mimeType], one cell each (icon and name); with
 * [showSaveToGallery] a "save" cell comes first. The listener hears when the list is filled and
 * which cell was picked.
 */
class ImageShareAsAdapter @JvmOverloads constructor(
    private val context: Context,
    mimeType: String,
    private val listener: SharingOptionInterface,
    private val showSaveToGallery: Boolean = false
) : RecyclerView.Adapter<BindingViewHolder<ItemBobbleCoreShareBinding>>() {

    abstract class SharingOptionInterface {
        open fun onLoadCompleted() {}
        abstract fun onOptionSelected(resolveInfo: ResolveInfo)
        open fun onSaveToGallery() {}
    }

    /**
     * This runs once, during construction, with no flags. An empty result leaves only the save
     * cell, or nothing at all.
     */
    private val options: List<ResolveInfo> = context.packageManager
        .queryIntentActivities(Intent(Intent.ACTION_SEND).setType(mimeType), 0)

    init {
        // This runs inside the constructor, after the query, so the listener hears of it before
        // the adapter is attached to any list.
        listener.onLoadCompleted()
    }

    /**
     * Shifts app positions by one when the save cell is shown. With the save cell and 3 apps, the
     * count is 4 and position 1 binds app 0.
     */
    private val offset get() = if (showSaveToGallery) 1 else 0

    override fun getItemCount(): Int = options.size + offset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemBobbleCoreShareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBobbleCoreShareBinding>, position: Int) {
        val binding = holder.binding
        // Each branch sets its own click listener, because a recycled cell may have shown the
        // other kind before.
        if (position < offset) {
            binding.icon.setImageResource(android.R.drawable.ic_menu_save)
            binding.name.setText(R.string.save)
            binding.root.setOnClickListener { listener.onSaveToGallery() }
            return
        }
        val option = options[position - offset]
        binding.icon.setImageDrawable(option.loadIcon(context.packageManager))
        binding.name.text = option.loadLabel(context.packageManager)
        binding.root.setOnClickListener { listener.onOptionSelected(option) }
    }
}
