/*
 * Binds a profile interest item to a chip card. setVariable stores the item, the binder or the
 * click listener, and only the item marks a dirty bit and requests a rebind. executeBindings takes
 * and clears the shared dirty flags under the object's lock, then sets the title and the
 * background: a selected item gets a border stroked in its color, otherwise the text's original
 * background returns.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import app.ui3.ItemBinder
import com.google.android.material.card.MaterialCardView
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel.DataItem

class InterestChipBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : InterestItemBinding5(
    bindingComponent,
    root,
    views[0] as MaterialCardView,
    views[1] as TextView,
    views[2] as View
) {
    /**
     * The three mapped views are cast in order to the card, the text and the view that
     * VIEW_INDEXES puts in slot 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES))

    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Captured before any binding, so deselecting can restore the layout's own background.
     */
    private val defaultBackground: Drawable? = interestText.background

    companion object {
        @JvmField
        val VIEW_INDEXES = SparseIntArray().apply { put(R.id.view, 2) }
    }

    init {
        card.tag = null
        interestText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val item: DataItem? = this.item
        var text = 0
        var title: String? = null
        var select = false

        // Mask 9 covers bits 1 and 8, so flags 8 from invalidateAll still rebind the views without
        // a new item.
        val dirty = flags and 9L
        // With a null item the title stays null and select stays false, so the default background
        // is shown.
        if (dirty != 0L && item != null) {
            text = item.color
            title = item.title
            select = item.isSelect
        }

        if (dirty != 0L) {
            TextViewBindingAdapter.setText(interestText, title)
            if (select) {
                // mutate keeps the stroke change on this copy, not on other uses of the same
                // resource.
                val drawable = ContextCompat.getDrawable(
                    interestText.context, R.drawable.border_chip_layout
                )!!.mutate() as LayerDrawable
                val shapeDrawable = drawable.findDrawableByLayerId(R.id.shape) as GradientDrawable
                shapeDrawable.setStroke(2, text)
                interestText.background = drawable
            } else {
                interestText.background = defaultBackground
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 8 lies inside mask 9, so the next pass rebinds the text and background.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldIndex: Int): Boolean = false

    // Variable ids come from the generated BR class
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Only this id sets a dirty bit; the binder and listener below apply at once.
            45 -> {
                item = value as DataItem?
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                notifyPropertyChanged(45)
                requestRebind()
            }

            34 -> {
                this.itemBinder = value as ItemBinder?
            }

            13 -> {
                card.setOnClickListener(value as View.OnClickListener?)
            }

            else -> return false
        }
        return true
    }
}
