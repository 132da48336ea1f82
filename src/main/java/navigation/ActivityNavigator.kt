package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelbezo.presentation.profile.view.UserProfileAct

/**
 * Starts the app's screens from any activity.
 */
object ActivityNavigator {

    /**
     * Starts [target] with [extras]; for a result when [requestCode] is given, and closes
     * [activity] when [finishCurrent] is set.
     */
    @JvmStatic
    @JvmOverloads
    fun openActivity(
        activity: Activity,
        target: Class<*>,
        extras: Bundle? = null,
        requestCode: Int? = null,
        finishCurrent: Boolean = false
    ) {
        val intent = Intent(activity, target)
        extras?.let { intent.putExtras(it) }
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
        if (finishCurrent) {
            activity.finish()
        }
    }

    /**
     * The payment screen: the user profile with its subscription plans.
     */
    object PaymentNavigator {
        @JvmStatic
        fun open(activity: Activity) {
            val extras = Bundle()
            extras.putBoolean("subscription_request", true)
            openActivity(activity, UserProfileAct::class.java, extras)
        }
    }
}
