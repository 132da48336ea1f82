/*
 * Fetch modes, read and written by Moshi as "batch" or "realtime".
 */
package com.quadarix.bobblesdk.content_activity.domain.model;

import com.squareup.moshi.Json;

public enum FetchMode {
    @Json(name = "batch")
    BATCH,
    @Json(name = "realtime")
    REALTIME
}
