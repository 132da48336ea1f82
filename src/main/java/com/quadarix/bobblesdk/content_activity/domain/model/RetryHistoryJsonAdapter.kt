package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory
import kr.d0_2
import kr.g0_2
import kr.r_2
import kr.w_2

class RetryHistoryJsonAdapter(moshi: g0_2) : r_2<RetryHistory>() {

    /** Options used to match Json keys.  */
    private val options: w_2.a_2 = w_2.a_2.a("retryCount", "lastRetryTime")

    /** Adapter for values of type 'Int'.  */
    private val intAdapter: r_2<Int> = moshi.c(Int::class.java, emptySet(), "retryCount")

    /** Adapter for values of type 'Long'.  */
    private val longAdapter: r_2<Long> = moshi.c(Long::class.java, emptySet(), "lastRetryTime")



    override fun toString(): String {
        return FrameworkMediaDrmFactory.concatChecked(34, "GeneratedJsonAdapter(RetryHistory)", "StringBuilder(capacity).…builderAction).toString()")
    }

    /**
     * A key missing from the Json throws at the end, not a default. If a key repeats, the last
     * value wins.
     */
    override fun fromJson(reader: w_2): RetryHistory? {
        reader.b()
        var mutableRetryCount: Int? = null
        var mutableLastRetryTime: Long? = null

        while (reader.r()) {
            when (reader.X(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.j0()
                }
                0 -> {
                    // An explicit Json null throws at once, before any other keys are read.
                    mutableRetryCount = intAdapter.fromJson(reader) ?: throw Util.n("retryCount", "retryCount", reader)
                }
                1 -> {
                    mutableLastRetryTime = longAdapter.fromJson(reader) ?: throw Util.n("lastRetryTime", "lastRetryTime", reader)
                }
            }
        }
        reader.n()
        // Checked only after the whole object has been consumed, so a missing key is reported
        // after reading.
        val localRetryCount = mutableRetryCount ?: throw Util.h("retryCount", "retryCount", reader)
        val localLastRetryTime = mutableLastRetryTime ?: throw Util.h("lastRetryTime", "lastRetryTime", reader)
        return RetryHistory(retryCount = localRetryCount, lastRetryTime = localLastRetryTime)
    }

    /**
     * Always writes both keys. Callers holding a nullable value must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: d0_2, value_: RetryHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("retryCount")
        intAdapter.toJson(writer, value_.retryCount)
        writer.v("lastRetryTime")
        longAdapter.toJson(writer, value_.lastRetryTime)
        writer.p()
    }

}
