/*
 * Image view that stops its own coroutine work and clears its Glide load when recycled. launch
 * keeps at most one job per view.
 */
package com.quadarix.bobblesdk.content_core.views

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.content_core.interfaces.RecyclableView
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import com.quadarix.bobblesdk.core.views.ImpressionImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImpressionImageView(context, attrs), RecyclableView {

    private var job: Job? = null

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        // Cancelling first means a block started for an earlier item cannot finish after the view
        // is rebound.
        job?.cancel()
        job = scope.launch(block = block)
    }

    override fun onViewRecycled() {
        job?.cancel()

        reset()

        // Glide.with can fail for a destroyed activity, so the clear is guarded.
        if (GeneralUtils.isValidContextForGlide(context)) {
            Glide.with(this).clear(this)
        }
    }
}
