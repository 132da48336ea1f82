package com.quadarix.bobblesdk.torvirel.worker

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ANResponse
import com.androidnetworking.internal.SynchronousCall

/**
 * Runs a request on the calling thread (SynchronousCall.execute), under the short name the
 * workers call it by (they import it as l_2).
 */
object RequestCalls {
    @JvmStatic
    fun a(request: ANRequest): ANResponse<Any> = SynchronousCall.execute(request)
}
