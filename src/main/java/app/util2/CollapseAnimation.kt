package app.util2

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shrinks [target] from [initialHeight] pixels to nothing and hides it at the end (the chat's
 * reply strip after a send). The caller sets the duration and starts it on the view.
 */
class CollapseAnimation(private val target: View, private val initialHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime >= 1f) {
            target.visibility = View.GONE
        } else {
            target.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            target.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
