/*
 * A function object that, when called with a search string, detaches the frame layout from its
 * parent and then runs that search in the content view's sticker view.
 */
package com.quadarix.bobble.content

import android.view.ViewGroup
import android.widget.FrameLayout

class SearchHandler(
    private val frameLayout: FrameLayout,
    private val contentView: BobbleContentView,
) : (String) -> Unit {
    override fun invoke(searchString: String) {
        (frameLayout.parent as ViewGroup).removeView(frameLayout)
        contentView.binding.stickerView.performSearch(searchString)
    }
}
