/*
 * Carries device name, app version, operating system details, a type and a token with a result
 * code, every field nullable and null by default.
 */
package com.pelbezo.core.model

data class AddDeviceTokenModel(
    val deviceName: String? = null,
    val appVersion: String? = null,
    val osVersion: String? = null,
    val osName: String? = null,
    val type: String? = null,
    val token: String? = null,
    val resCode: Int? = null
)
