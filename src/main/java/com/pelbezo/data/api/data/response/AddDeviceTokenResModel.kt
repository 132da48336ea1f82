package com.pelbezo.data.api.data.response

import app.annotation.AlternateName

/**
 * Data and meta are nullable; callers must handle either one missing.
 */
data class AddDeviceTokenResModel(
    @AlternateName("data") val data: Data? = null,
    @AlternateName("meta") val meta: Meta? = null,
)
