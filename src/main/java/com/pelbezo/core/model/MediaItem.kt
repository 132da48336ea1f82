/*
 * Holds an optional id and URL as a Serializable value.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class MediaItem(
    val id: String? = null,
    val url: String? = null
) : Serializable
