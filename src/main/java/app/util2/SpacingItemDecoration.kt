package app.util2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Adds a fixed dp spacing on both horizontal sides of every item (the match dialog's photo pager). */
class SpacingItemDecoration @JvmOverloads constructor(
	context: Context,
	spacingDp: Int = 16,
) : RecyclerView.ItemDecoration() {
	private val spacingPx: Int = (spacingDp * context.resources.displayMetrics.density).toInt()

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		outRect.left = spacingPx
		outRect.right = spacingPx
	}
}
