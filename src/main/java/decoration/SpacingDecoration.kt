/*
 * getItemOffsets reserves the gap and onDraw paints the divider into it. Both skip the same
 * positions and both ask isHorizontal, so the painted bounds line up with the reserved space.
 * Without a divider, only the empty gap is left.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacing pixels after every item but the last, and draws the divider (if any) across that
 * gap.
 */
class SpacingDecoration(
    private val spacing: Int,
    private val divider: Drawable? = null
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, color: Int) : this(spacing, ColorDrawable(color))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none. A view with
        // NO_POSITION gets none, and so does every view when there is no adapter (count 0).
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        if (isHorizontal(parent)) outRect.right = spacing else outRect.bottom = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (isHorizontal(parent)) {
                // The divider fills the gap exactly: from the child's right edge to spacing pixels
                // further, over the child's full height.
                divider.setBounds(child.right, child.top, child.right + spacing, child.bottom)
            } else {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + spacing)
            }
            divider.draw(c)
        }
    }

    private fun isHorizontal(parent: RecyclerView) =
        (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation ==
            RecyclerView.HORIZONTAL
}
