/*
 * Wraps the user characters a downstream sync returns; the list may be null.
 */
package com.quadarix.bobblesdk.torvirel.model.api.sync

import androidx.annotation.Keep

@Keep
data class ApiSyncDownstreamResponse(val userCharacters: List<UserCharacter>?)
