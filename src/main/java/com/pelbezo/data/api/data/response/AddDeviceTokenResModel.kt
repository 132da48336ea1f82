package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Data and meta are nullable; callers must handle either one missing.
 */
data class AddDeviceTokenResModel(
    @AlternateName("data") val data: Data? = null,
    @AlternateName("meta") val meta: Meta? = null,
)
