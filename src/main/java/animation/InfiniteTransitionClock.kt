/*
 * Works out how long the preview clock for an infinite transition runs, as the larger of an
 * externally supplied duration and the longest single iteration among the transition's animations.
 * Each animation's iteration is measured in nanoseconds from its vectorized repeatable spec, and
 * then converted to milliseconds.
 */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation
import kotlin.math.max

class InfiniteTransitionClock(
    val clock: InfiniteTransitionComposeAnimation,
    val durationProvider: () -> Long
) : AnimationClock {
    override fun getAnimation(): ComposeAnimation = clock as ComposeAnimation

    /**
     * Recomputed on every read, so a change in the provider's value or in the transition's
     * animations shows up on the next access.
     */
    override val totalDuration: Long
        get() = max(
            durationProvider(),
            getMaxDurationMillis()
        )

    // Longest iteration of all animations, rounded up from nanoseconds to milliseconds
    @Suppress("INVISIBLE_MEMBER")
    fun getMaxDurationMillis(): Long {
        val maxDurationNanos = clock.animationObject.animations.asMutableList().maxOfOrNull {
            getIterationDuration(it)
        } ?: 0L
        // Rounds up to whole milliseconds, so 1,500,000 ns becomes (1,500,000 + 999,999) /
        // 1,000,000 = 2 ms; with no animations the result is 0.
        return (maxDurationNanos + 999_999) / 1_000_000
    }

    companion object {
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "UNCHECKED_CAST")
        fun <T, V : AnimationVector> getIterationDuration(
            longAnimation: InfiniteTransition.TransitionAnimationState<T, V>
        ): Long {
            val repeatableAnimation = longAnimation.animationSpec as InfiniteRepeatableSpec<T>
            // A Reverse spec plays forward and then back, so one full cycle counts two passes;
            // every other repeat mode counts one.
            val repeats = if (repeatableAnimation.repeatMode != RepeatMode.Reverse) 1 else 2
            return repeatableAnimation.animation.vectorize(longAnimation.typeConverter).run {
                // The delay is added once per iteration, not per pass: a delay of 100, a duration
                // of 300 and Reverse give 100 + 600 = 700 ms, returned as 700,000,000 ns.
                delayMillis.toLong() + durationMillis * repeats
            } * 1_000_000L
        }
    }
}
