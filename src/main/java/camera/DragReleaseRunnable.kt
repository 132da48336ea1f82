package camera

import com.quadarix.bobblesdk.cre_ui.utils.CollapsibleViewTouchListener

/**
 * Posted when the finger leaves the tab strip: settles the search field for the drag that
 * ended ([kind] 1 is the only kind).
 */
class DragReleaseRunnable(
    private val kind: Int,
    private val listener: CollapsibleViewTouchListener,
    private val dragState: CollapsibleViewTouchListener.DragState,
) : Runnable {
    override fun run() {
        listener.onDragReleased(dragState)
    }
}
