// Stand-in for androidx.compose.animation:animation-tooling-internal (not served): ComposeAnimationType.
package androidx.compose.animation.tooling

enum class ComposeAnimationType {
    TRANSITION_ANIMATION,
    ANIMATED_VALUE,
    ANIMATED_VISIBILITY,
    ANIMATED_CONTENT,
    ANIMATE_X_AS_STATE,
    ANIMATE_CONTENT_SIZE,
    ANIMATABLE,
    TARGET_BASED_ANIMATION,
    DECAY_ANIMATION,
    INFINITE_TRANSITION,
    TRIGGER,
    UNSUPPORTED
}
