package app.profile.verify

import logging.Logger2

/**
 * Success callback of the SMS retriever task that VerifyOtpAct starts.
 */
object OtpBase {
    @JvmField
    val successListener: (Any?) -> Unit = { Logger2.log("OTP: sms retriever started") }
}
