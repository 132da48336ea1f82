package com.quadarix.bobblesdk.core.model

import androidx.annotation.Keep
import bt.d_2
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.executor.BobbleSchedulers
import com.quadarix.bobblesdk.core.utils.BLog
import et.g_2
import g9.f_2
import jr.c_2
import kr.s_2
import java.util.UUID
import tx.a0_2
import tx.y_2

@s_2(generateAdapter = true)
@Keep
class Tracker {
    var type: String? = null
    var url: String? = null
    /**
     * A null url stays null. __UUID__ and __CLICK_ID__ get a fresh random UUID on every call, so
     * two calls never yield the same URL.
     */
    private fun applyPlaceholders(url: String?, advertisementId: String, isLatEnable: Boolean): String? {
        return url?.replace("__MAID__", advertisementId)
            ?.replace("__UUID__", UUID.randomUUID().toString())
            ?.replace("__TFCD__", "0")
            ?.replace("__LAT__", if (isLatEnable) "1" else "0")
            ?.replace("__CLICK_ID__", UUID.randomUUID().toString())
    }

    private fun log(advertisingId: String, limitAdTrackingEnabled: Boolean) {
        // Only "direct_url" trackers with a url send a request; other types are ignored.
        if (type != null && url != null && type == "direct_url") {
            // This builds the URL again, so the logged UUIDs differ from the ones sent.
            BLog.d("ImpressionTracker", "Logging direct_url : ${applyPlaceholders(url, advertisingId, limitAdTrackingEnabled)}")
            // Fire a GET request to the tracker URL in the background
            val requestBuilder = jr.a_2.a_3(applyPlaceholders(url, advertisingId, limitAdTrackingEnabled))
            requestBuilder.a = 3
            val request = jr.a_2(requestBuilder)
            request.C = 1
            val httpRequestBuilder = a0_2.a_2()
            httpRequestBuilder.g(request.h())
            f_2.a(httpRequestBuilder, request)
            httpRequestBuilder.e("GET", null)
            val cacheControl = request.x
            if (cacheControl != null) {
                httpRequestBuilder.c(cacheControl)
            }
            val httpRequest = httpRequestBuilder.b()
            val client = request.y
            if (client != null) {
                val clientBuilder = y_2.a_2(client)
                clientBuilder.k = f_2.a.k
                request.p = y_2(clientBuilder).a(httpRequest)
            } else {
                request.p = f_2.a.a(httpRequest)
            }
            g_2(c_2<Any>(request)).d(lt.a_2.b).a()
        }
    }

    companion object {
        /**
         * Runs on the common scheduler, not the caller's thread. The advertising id and LAT flag
         * are read once and shared by all trackers. A null list or null entries are skipped.
         */
        fun logMultiple(
            trackerList: List<Tracker?>?
        ) {
            d_2(Runnable {
                BobbleCoreSDK.run {
                    val advertisingId = advertisingId
                    val isLatEnabled = isLimitAdTrackingEnabled
                    if (trackerList != null) {
                        for (tracker in trackerList) {
                            tracker?.log(advertisingId, isLatEnabled)
                        }
                    }
                }
            }).d(BobbleSchedulers.common()).a()
        }
    }
}
