/*
 * Holds the views of one content panel: getRoot returns the BobbleContentView, and the three child
 * views come from the caller rather than being looked up here.
 */
package tr

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.quadarix.bobble.content.BobbleContentView
import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView

/**
 * The views of layout view_bobble_content_panel inside BobbleContentView.
 */
class ContentBinding(
    private val rootView: BobbleContentView,
    val fab: OptionalDependencyWrapperView,
    val headFrame: FrameLayout,
    val stickerView: ContentRecommendationView
) : ViewBinding {
    override fun getRoot(): BobbleContentView = rootView
}
