/*
 * Adds space above each section's first item in getItemOffsets and draws the label into that space
 * in onDrawOver. Both ask the same callback which adapter positions start a section and which
 * label each one carries. Labels are centred horizontally on the midline of the gap.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves headerHeight pixels above each item that starts a section and writes the section's label
 * there (the chat's date separators).
 */
class StickyHeaderDecoration(
    private val headerHeight: Int,
    private val callback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isDateBoundary(position: Int): Boolean

        fun getDateLabel(position: Int): String
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        // The text size follows the gap: a 50-pixel header gives 20-pixel text.
        textSize = headerHeight / 2.5f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && callback.isDateBoundary(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !callback.isDateBoundary(position)) continue
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
            // the gap's midline. For example, with a 50-pixel gap above a child whose top is 200,
            // the midline is 175.
            val baseline = child.top - headerHeight / 2f - (paint.descent() + paint.ascent()) / 2
            c.drawText(callback.getDateLabel(position), parent.width / 2f, baseline, paint)
        }
    }
}
