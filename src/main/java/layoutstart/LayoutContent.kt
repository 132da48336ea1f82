package layoutstart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Start of a layout node's content, callable from Java: materializes the node's modifier and opens
 * the two groups that the content runs in ([contentKey] is the content lambda's group key).
 * LayoutContentEnd.endContent closes them together with the node.
 */
object LayoutContent {
    @JvmStatic
    fun startContent(
        changed: Int,
        materializer: Function3<SkippableUpdater<Any?>, Composer, Int, Unit>,
        nodeComposer: Composer,
        composer: Composer,
        nodeKey: Int,
        contentKey: Int,
    ) {
        materializer.invoke(SkippableUpdater<Any?>(nodeComposer), composer, changed)
        composer.startReplaceableGroup(nodeKey)
        composer.startReplaceableGroup(contentKey)
    }
}
