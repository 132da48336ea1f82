// Stand-in for androidx.compose.ui:ui-tooling's TransitionComposeAnimation (internal to the served
// 1.7.6, so the code can't name it there): the tooling view of a Transition and the states it can
// take.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class TransitionComposeAnimation<T>(
    override val animationObject: Transition<T>,
    override val states: Set<Any>
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.TRANSITION_ANIMATION

    override val label: String? = animationObject.label
}
