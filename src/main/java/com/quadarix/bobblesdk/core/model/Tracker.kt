/*
 * Fires ad tracking URLs. logMultiple reads the advertising ID and the limit-ad-tracking flag
 * once, then asks each tracker to log on the SDK's common scheduler. Only trackers of type
 * direct_url send a GET request, after their URL placeholders are filled in.
 */
package com.quadarix.bobblesdk.core.model

import androidx.annotation.Keep
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.executor.BobbleSchedulers
import com.quadarix.bobblesdk.core.utils.BLog
import com.squareup.moshi.JsonClass
import io.reactivex.Completable
import java.util.UUID

@JsonClass(generateAdapter = true)
@Keep
class Tracker {
    var type: String? = null
    var url: String? = null
    /**
     * Each placeholder is replaced wherever it occurs. __UUID__ and __CLICK_ID__ get separate
     * random UUIDs, __TFCD__ is always 0, and __LAT__ is 1 when limit ad tracking is on. For
     * example, id=__MAID__&lat=__LAT__ with ID abc and LAT on becomes id=abc&lat=1.
     */
    private fun applyPlaceholders(url: String?, advertisementId: String, isLatEnable: Boolean): String? {
        return url?.replace("__MAID__", advertisementId)
            ?.replace("__UUID__", UUID.randomUUID().toString())
            ?.replace("__TFCD__", "0")
            ?.replace("__LAT__", if (isLatEnable) "1" else "0")
            ?.replace("__CLICK_ID__", UUID.randomUUID().toString())
    }

    private fun log(advertisingId: String, limitAdTrackingEnabled: Boolean) {
        if (type != null && url != null && type == "direct_url") {
            // The logged URL comes from its own applyPlaceholders call, so its random UUIDs differ
            // from the ones in the request.
            BLog.d("ImpressionTracker", "Logging direct_url : ${applyPlaceholders(url, advertisingId, limitAdTrackingEnabled)}")
            // Fire a GET request to the tracker URL in the background
            AndroidNetworking.get(applyPlaceholders(url, advertisingId, limitAdTrackingEnabled))
                .setPriority(Priority.HIGH)
                .build()
                .executeForString()
        }
    }

    companion object {
        fun logMultiple(
            trackerList: List<Tracker?>?
        ) {
            // A null list and null entries are skipped. Each request runs on the thread that calls
            // log, which here is the common scheduler.
            Completable.fromRunnable {
                BobbleCoreSDK.run {
                    val advertisingId = getAdvertisingId()
                    val isLatEnabled = isLimitAdTrackingEnabled()
                    if (trackerList != null) {
                        for (tracker in trackerList) {
                            tracker?.log(advertisingId, isLatEnabled)
                        }
                    }
                }
            }.subscribeOn(BobbleSchedulers.common()).subscribe()
        }
    }
}
