/*
 * Stateless helpers that each take an Activity or Context: one sends the user to the app's store
 * page, trying a web URL built from the package name and then the market scheme, and the other
 * makes the device vibrate once for 200 ms, picking the vibrator service and the vibrate call by
 * SDK level.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object AppUtil {

    fun openStoreListing(act: Activity) {
        val appPackageName = act.packageName
        val storeUrl = "https://play.google.com/store/apps/details?id=$appPackageName"

        try {
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(storeUrl)
                )
            )
        } catch (e: Exception) {
            // Reached when no app can take the web link; if the market link fails too, the error
            // is dropped, so neither failure leaves this method.
            try {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e1: Exception) {
            }
        }
    }
    fun vibrate(context: Context) {
        val manager: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibrator = context.getSystemService(Activity.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            manager = vibrator.defaultVibrator
        } else {
            manager = context.getSystemService(
                Activity.VIBRATOR_SERVICE
            ) as Vibrator
        }


        // VibrationEffect needs API 26 (O); older devices get the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            manager.vibrate(200)
        }
    }
}
