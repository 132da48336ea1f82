/*
 * Pool of GlideImageView instances built on ViewRecyclerPool: it accepts every view for recycling,
 * creates new ones from the parent's context, and calls onViewRecycled both when a view enters the
 * pool and when it is evicted.
 */
package com.quadarix.bobblesdk.content_core.util

import android.view.ViewGroup
import com.quadarix.bobblesdk.content_core.views.GlideImageView

class RecyclableImageView(poolSize: Int) : ViewRecyclerPool<GlideImageView>(poolSize) {
    override fun canRecycle(view: GlideImageView): Boolean {
        return true
    }

    override fun onCreateView(parent: ViewGroup): GlideImageView {
        return GlideImageView(parent.context)
    }

    override fun onRecycled(view: GlideImageView) {
        view.onViewRecycled()
    }

    override fun onDestroyed(view: GlideImageView) {
        view.onViewRecycled()
    }
}
