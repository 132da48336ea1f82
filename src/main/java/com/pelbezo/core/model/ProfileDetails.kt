/*
 * Holds an optional API URL and a list of attribute strings, both null by default.
 */
package com.pelbezo.core.model

data class ProfileDetails(
    val apiUrl: String? = null,
    val attributes: List<String>? = null
)
