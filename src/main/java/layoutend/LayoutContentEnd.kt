package layoutend

import androidx.compose.runtime.Composer

/**
 * End of a layout node's content, callable from Java: closes the content groups opened by
 * LayoutContent.startContent, the node, and the Layout and Box groups around it.
 */
object LayoutContentEnd {
    @JvmStatic
    fun endContent(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
