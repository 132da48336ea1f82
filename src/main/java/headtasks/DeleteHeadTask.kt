package headtasks

import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.adapter.HeadsAdapter
import io.reactivex.functions.Action

/**
 * Background step of the delete icon of the heads list: takes the head out of the adapter's lists
 * (the observer then redraws the list).
 */
class DeleteHeadTask(private val kind: Int, private val adapter: HeadsAdapter, private val head: BobbleHead) : Action {
    override fun run() {
        adapter.heads.remove(head)
        adapter.allHeads.remove(head)
    }
}
