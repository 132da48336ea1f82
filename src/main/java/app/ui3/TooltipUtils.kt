@file:JvmName("TooltipUtilsKt")

package app.ui3

import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbezo.R
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.util.Locale

fun View.playShakeAnimation() {
    val loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.shake)
    startAnimation(loadAnimation)
}

/**
 * A null status, or any value other than online or recent, shows the offline text and style.
 */
fun showStatusTooltip(anchorView: View, layout: ConstraintLayout, status: String?, xOffset: Int) {
    val builder = Tooltip.Builder(anchorView.context)
    builder.anchor(anchorView, 0, xOffset, false)
    builder.overlay(false)
    builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
    builder.floatingAnimation(Tooltip.Animation.DEFAULT)
    builder.showDuration(4000L)
    // Locale.ROOT keeps the match against "online" and "recent" independent of the device
    // language.
    when (status?.lowercase(Locale.ROOT)) {
        "online" -> {
            builder.text(anchorView.context.resources.getString(R.string.tv_user_status))
            builder.arrow(true)
            builder.styleId(R.style.ToolTipTextStyleOnline)
        }
        "recent" -> {
            builder.text(anchorView.context.resources.getString(R.string.tv_user_status_recent))
            builder.arrow(false)
            // Only the recent branch repeats the anchor call, with 50 in place of 0, and it sets j
            // to false.
            builder.anchor(anchorView, 50, xOffset, false)
            builder.styleId(R.style.ToolTipTextStyleRecentOnline)
        }
        else -> {
            builder.text(anchorView.context.resources.getString(R.string.tv_user_status_offline))
            builder.arrow(true)
            builder.styleId(R.style.ToolTipTextStyleOffline)
        }
    }
    builder.create().show(layout, Tooltip.Gravity.TOP, false)
}
