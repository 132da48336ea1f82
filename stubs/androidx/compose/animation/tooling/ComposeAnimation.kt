// Stand-in for androidx.compose.animation:animation-tooling-internal (not served; ui-tooling 1.7.6, which
// implements this interface, is): ComposeAnimation.
package androidx.compose.animation.tooling

interface ComposeAnimation {
    val animationObject: Any

    val type: ComposeAnimationType

    val label: String?
        get() = null

    val states: Set<Any>
        get() = throw UnsupportedOperationException("Only TRANSITION_ANIMATION has states")
}
