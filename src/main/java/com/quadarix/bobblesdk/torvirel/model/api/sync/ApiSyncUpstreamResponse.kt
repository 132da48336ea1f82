/*
 * Wraps the single, possibly null, user character that an upstream sync returns.
 */
package com.quadarix.bobblesdk.torvirel.model.api.sync

import androidx.annotation.Keep

@Keep
data class ApiSyncUpstreamResponse(val userCharacter: UserCharacter?)
