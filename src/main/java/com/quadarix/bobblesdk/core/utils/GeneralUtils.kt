/*
 * Groups small Android and networking helpers in one singleton whose only shared state is the
 * timestamp used to debounce clicks. The toast helpers move calls made off the main thread onto
 * the main scheduler, then use isValidContextForGlide to skip toasts for a finishing or destroyed
 * activity. The Response extensions map Retrofit responses into BobbleResult or Kotlin Result. The
 * JSON extensions serialize through the SDK's shared Moshi instance, then parse the result into
 * org.json types.
 */
package com.quadarix.bobblesdk.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.R
import com.quadarix.bobblesdk.core.api.BobbleResult
import com.quadarix.bobblesdk.core.executor.BobbleSchedulers
import io.reactivex.Completable
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

object GeneralUtils {
    private const val CLICK_TIME_INTERVAL: Long = 1200
    /**
     * Set when the object is first loaded, so a click within 1200 ms of that moment is also
     * rejected; only accepted clicks update it.
     */
    private var mLastClickTime: Long = SystemClock.elapsedRealtime()

    /**
     * Returned by totalRamMemorySize to bucket devices by their total memory.
     */
    enum class DeviceType {
        LOW_END_DEVICE,
        MID_END_DEVICE,
        HIGH_END_DEVICE
    }

    @JvmStatic
    fun canProceedWithClick(): Boolean {
        val currentTime: Long = SystemClock.elapsedRealtime()
        // Example: if the last accepted click was at 10,000 ms, a call at 10,900 gives 900 < 1200
        // and returns false without moving the timestamp; a call at 11,300 is accepted and becomes
        // the new reference.
        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return false
        }
        mLastClickTime = currentTime
        return true
    }

    @JvmStatic
    fun getArrayInListFormat(array: IntArray?): MutableList<Int> {
        val list: MutableList<Int> = mutableListOf()
        // Null and empty input both yield a new empty mutable list, never null.
        if (array == null || array.isEmpty()) {
            return list
        }
        for (it in array) {
            list.add(it)
        }
        return list
    }

    @JvmStatic
    fun getRandomDrawableColor(context: Context): Int {
        val colorsArray: IntArray =
            context.resources.getIntArray(R.array.bobble_core_placeholder_colors)
        // An empty color resource would make nextInt(0) throw IllegalArgumentException.
        return colorsArray.get(Random().nextInt(colorsArray.size))
    }

    @JvmStatic
    fun isSystemInDarkMode(context: Context): Boolean {
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        // Unwrap the context until a WrappedContext or a non-wrapper context is reached
        var activityContext: Context = context
        while (activityContext is ContextWrapper) {
            if (activityContext is Activity) {
                break
            }
            if ((context as ContextWrapper).baseContext == context) {
                break
            }
            activityContext = activityContext.baseContext
        }
        // Only an activity that is neither finishing nor destroyed counts as valid; a context that
        // never unwraps to an Activity, such as an application context, is treated as valid.
        if (activityContext is Activity) {
            return !activityContext.isDestroyed && !activityContext.isFinishing
        }
        return true
    }

    @JvmStatic
    fun showLongToast(context: Context, msg: String) {
        // Off the main thread the same call is re-run on the main scheduler, where it takes the
        // else branch; the subscription is not kept, so it cannot be cancelled.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            val runnable: Runnable = Runnable {
                showLongToast(context, msg)
            }
            Completable.fromRunnable(runnable)
                .subscribeOn(BobbleSchedulers.main())
                .subscribe()
        } else {
            try {
                if (isValidContextForGlide(context)) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Failures while creating or showing the toast are printed and then swallowed
                // instead of propagated.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        if (Looper.getMainLooper() != Looper.myLooper()) {

            val runnable: Runnable = Runnable {
                showToast(context, msg)
            }
            Completable.fromRunnable(runnable)
                .subscribeOn(BobbleSchedulers.main())
                .subscribe()
        } else {
            try {
                // On API levels N and N_MR1 the short toast is skipped; unlike showLongToast,
                // exceptions here are swallowed without printing.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    if (isValidContextForGlide(context)) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    inline fun <reified T> T.stringify(): String? {
        // T's reified class picks the Moshi adapter, so the static type at the call site, not the
        // runtime type, decides how the value is serialized.
        return BobbleCoreSDK.moshi.adapter(T::class.java).toJson(this)
    }

    fun <T> Response<T>.toBobbleResult(): BobbleResult<T> {
        return if (isSuccessful) {
            // A successful status with a null body is also reported as a failure, wrapped in
            // HttpException so callers still see the response code.
            body()?.let { BobbleResult.success(it) } ?: BobbleResult.failure(HttpException(this))
        } else {
            BobbleResult.failure(HttpException(this))
        }
    }

    inline fun <reified T : List<*>> T.toJsonArray(): JSONArray {
        return JSONArray(this.stringify())
    }

    inline fun <reified T> T.toJsonObject(): JSONObject {
        return JSONObject(this.stringify())
    }

    fun <T> Response<T>.toResult(): Result<T> {
        return if (isSuccessful) {
            body()?.let { Result.success(it) } ?: Result.failure(HttpException(this))
        } else {
            Result.failure(HttpException(this))
        }
    }

    fun totalRamMemorySize(context: Context): DeviceType {
        val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // Total memory is divided by 1073741824 and compared against 3 and 4; for example,
        // 3221225472 bytes gives exactly 3.0, which is not below 3, so the result is
        // MID_END_DEVICE.
        val availableMegs: Double = mi.totalMem.toDouble() / 1073741824
        return if (availableMegs < 3) {
            DeviceType.LOW_END_DEVICE
        } else if (availableMegs < 4) {
            DeviceType.MID_END_DEVICE
        } else {
            DeviceType.HIGH_END_DEVICE
        }
    }
}
