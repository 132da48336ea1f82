package com.quadarix.bobblesdk.core.adapters

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.quadarix.bobblesdk.core.utils.dp

/**
 * The apps that take an ACTION_SEND of [mimeType], one cell each (icon and label); with
 * [showSaveToGallery] a "save" cell comes first. The listener hears when the list is filled and
 * which cell was picked.
 */
class ImageShareAsAdapter @JvmOverloads constructor(
    private val context: Context,
    mimeType: String,
    private val listener: SharingOptionInterface,
    private val showSaveToGallery: Boolean = false
) : RecyclerView.Adapter<ImageShareAsAdapter.OptionViewHolder>() {

    abstract class SharingOptionInterface {
        open fun onLoadCompleted() {}
        abstract fun onOptionSelected(resolveInfo: ResolveInfo)
        open fun onSaveToGallery() {}
    }

    class OptionViewHolder(val root: LinearLayout, val icon: ImageView, val label: TextView) :
        RecyclerView.ViewHolder(root)

    private val options: List<ResolveInfo> = context.packageManager
        .queryIntentActivities(Intent(Intent.ACTION_SEND).setType(mimeType), 0)

    init {
        listener.onLoadCompleted()
    }

    private val offset get() = if (showSaveToGallery) 1 else 0

    override fun getItemCount(): Int = options.size + offset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val icon = ImageView(parent.context)
        val label = TextView(parent.context).apply { gravity = Gravity.CENTER; maxLines = 1 }
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(8.dp, 8.dp, 8.dp, 8.dp)
            addView(icon, LinearLayout.LayoutParams(48.dp, 48.dp))
            addView(label)
        }
        return OptionViewHolder(root, icon, label)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        if (position < offset) {
            holder.icon.setImageResource(android.R.drawable.ic_menu_save)
            holder.label.setText(R.string.save)
            holder.root.setOnClickListener { listener.onSaveToGallery() }
            return
        }
        val option = options[position - offset]
        holder.icon.setImageDrawable(option.loadIcon(context.packageManager))
        holder.label.text = option.loadLabel(context.packageManager)
        holder.root.setOnClickListener { listener.onOptionSelected(option) }
    }
}
