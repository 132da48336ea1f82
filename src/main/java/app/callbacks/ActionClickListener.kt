/*
 * Closes the click's target: kind 0 finishes it as a BaseAct, any other kind detaches it from its
 * parent.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelbezo.presentation.base.BaseAct

class ActionClickListener(
	val target: KeyEvent.Callback,
	val kind: Int
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			0 -> (target as BaseAct<*, *>).finish()
			else -> {
				// Throws ClassCastException if the target is not a FrameLayout or its parent is
				// not a ViewGroup.
				val container = target as FrameLayout
				(container.parent as ViewGroup).removeView(container)
			}
		}
	}
}
