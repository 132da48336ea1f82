/*
 * Gives the banner row's view holder its root layout, returned by getRoot, and its banner image
 * view.
 */
package bannerbinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.quadarix.bobblesdk.core.views.ImpressionImageView

/**
 * The views of item_banner_head.
 */
class BannerHeadBinding(private val rootView: ConstraintLayout, val bannerImage: ImpressionImageView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
