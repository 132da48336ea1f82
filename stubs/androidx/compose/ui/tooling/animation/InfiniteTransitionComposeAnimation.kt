// Stand-in for androidx.compose.ui:ui-tooling's InfiniteTransitionComposeAnimation (internal to the
// served 1.7.6, so the code can't name it there): the tooling view of an InfiniteTransition.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class InfiniteTransitionComposeAnimation(
    override val animationObject: InfiniteTransition
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.INFINITE_TRANSITION

    override val label: String? = animationObject.label

    override val states: Set<Any> = setOf(0)
}
