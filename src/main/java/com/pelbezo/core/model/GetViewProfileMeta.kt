/*
 * Holds six nullable metadata fields, each defaulting to null, in a Serializable data class.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class GetViewProfileMeta(
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null,
    val isSubscribed: Boolean? = null,
    val accountStatus: String? = null
) : Serializable
